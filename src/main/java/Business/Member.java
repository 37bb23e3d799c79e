/*
 * Plain data record for one character, whether player, monster, NPC or mercenary, holding its
 * animations, identity, combat stats, equipment ids and on-screen state, mostly as fields that
 * other code reads and writes directly. getGuildName is the only method: it returns guildName when
 * belongToGuild is set, and otherwise the localized default loaded once into Default_Guild_Name.
 * Several appearance and equipment fields feed InitIMG.clearPlayerImage, which builds image paths
 * from them, so their -1 values select fallback paths there. Field initialisers run in textual
 * order, and several derived defaults rely on that.
 */
package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Member {
	
	/**
	 * Resolved from the string resource once, when the class is initialised, and shared by every
	 * Member.
	 */
	public static String Default_Guild_Name = MIDlet.getStringInfo(R.string.STRID_10365);
	
	public Animation ani = null;
	public Animation tou = null;
	public Animation tongyongTX1 = null;
	public Animation tongyongTX2 = null;
	public Animation chongWuAni = null;
	public String aniFileName;
	// 头像名称
	public String headAva;
	public String weaponAva;
	public String geRenMiaoShu;

	public Animation wq = null;
	public Animation ma = null;
	public Animation tx = null;
	
	public Animation wudi = null; //无敌
	public Animation bianxing = null; //变性
	public Animation zhiyu = null;  //治愈
	public Animation bingdong = null;
	public Animation chaofeng = null;
	public Animation leipi = null;
	public Animation huilan = null;
	public Animation huixue = null;
	public Animation jiagong = null;
	public Animation jiabao = null;
	public Animation qusan = null;
	public Animation qungong1 = null;
	public Animation qungong2 = null;
	public Animation qungong3 = null;
	public Animation shifa = null;
	
	// 烙印Ani
	public String ogmAniFileName;
	public String eMercenaryOfCountry;// 佣兵雇主国家
	public byte tiaozhan_type;// 角色挑战类型
	public byte eMercenaryGoOutToFightEnemy;// 佣兵是否出战
	// 天仙宝器
	public Animation fabao = null;
	// 当前佩戴的宫法宝
	public Animation[] gongFabao = null;
	// 宫法宝蓝图
	public int[][] gongFaBaoIs = null;
	// 获取烙印
	public int ogmUID = -1;// 角色号码
	public String ogmName = "";// 角色名字
	public byte isNew = -1;
	public int ogmLevel = 0; //烙印角色等级;
	/**
	 * ogmSex and ogmType become part of image paths, e.g. sex 1 and type 3 give "/tou1_3.png".
	 */
	public short ogmSex = -1; //烙印角色性别
	public byte ogmType = 0; //烙印角色类型
	public String ogmHead="";
	public int ogmVipLevel;

	public int killerID = -1;
	public int moveNum = 0;
	
	public byte actionNUM = 7; // 正常动作图片数量
	public byte killNUM = 0;
	
	public byte dazhaoType = -1; //搬入角色施放的魔法，用于显示
	/**
	 * Relies on actionNUM being initialised above: 7 + 4 gives 11, and the byte cast is needed
	 * because the sum is an int. Later changes to actionNUM do not update it.
	 */
	public byte abstractNUM = (byte) (this.actionNUM + 4); // 攻击动作图片数量
	short npcXY = 0;
	short moveL = 0;
	short moveR = 0;
	boolean isLEFT = false;
	boolean isRIGHT = false;
	boolean isUP = false;
	boolean isDOWN = false;
	//是否开始对移动的怪计数
	boolean ifTurn = false;

	short numX = 0;

	byte AttackSpeed = 20;
	byte AttackNum = 0;

	/**
	 * In InitIMG.clearPlayerImage, type 2 also releases extra monster and effect images, and 101
	 * releases only the monster image.
	 */
	public int type = 0; //类型
	public byte index = 0; //当前显示图片索引

	public int eNameOffsetX = 0;
	// 企业：企业名字节数长度
	public int eNameStrLength = 0;
	// 企业：企业名字每个字的宽度
	public int eNameKWidth = 0;

	// 偏移
	public int nameOffset = 0;
	public int nameOffset_1 = 0;
	public int nameOffsetCount;

	boolean ifDiaoyu = false;
	public byte speedX = 20;
	byte speedTime = 0;
	byte fightSpeed = 0; //物理攻击的时间间隔
	byte fightSpace = 30;
	public boolean isMagic = false;
	
	byte qiangduo = 0;
	byte yinshen = 0;

	public long expMin = 0L;
	public long expUpgradeNeed = 1L;
	byte ifmiss = 0;
	
	/**
	 * 注意看看怪出屏的时候魔法的事件
	 */
	public byte speedX_temp = -1;
	
	/**
	 * 每一种魔法的状态
	 */
	public boolean[] playerState = new boolean[28];
	/**
	 * These int arrays and playerState above are each sized 28, so one magic index addresses the
	 * matching slot in all of them.
	 */
	public int[] magicTime = new int[28];
	public int[] magicTimeSum = new int[28];
	public int[] magicAddDamage = new int[28];
	public int[] magicDisplayTime = new int[28];
	
	/**
	 * 是否显示变性播放动画
	 */
	public boolean ifbianXing = false;

	public  boolean ifTransform = false;

	/**
	 * 普通攻击中的脉冲idx
	 */
	public byte tempNum = -1;

	public byte magicType = -1;
	public byte attackedType = -1;

	public byte isColonel = 0; //职务 0-普通成员 1-堂主 2-副会长 3-会长
	public int banggong = 0; //军团成员的贡献度
	public byte elitelevel = -1;
	public short youhaodu = 0;
	int moveX = 100;
	/**
	 * newX takes moveX's initial 100 at construction and newY takes 0; afterwards they are
	 * independent ints.
	 */
	int newX = moveX;
	int moveY = 0;
	int newY = moveY;
	byte old_Action = 0;

	/**
	 * Each Member creates its own Png at construction.
	 */
	Png iImageRole = new Png();
	byte transform = 0;
	public int[] ACT = null;

	public boolean lieb_x = false;
	
	public byte skillID = -1; //宠物技能
	public byte attackType = -1;//宠物攻击方式  -1:普通攻击
	public byte actionID = -1;
	public byte specialID = -1;
	
	public byte flyID = -1;
	public byte effectID = -1;
	public byte tongyongID = -1; // 0:女人身后的翅膀	
	public byte aidaID = -1; //摧毁印记ID
	
	public String titleName = "无"; //职称
	public int titleNum = 0; // 称号种类数量
	public String LegionName = "";
	public String MianDlg = "";
	public String Spouse = "";
	
	public int curRongYu = 0; // 当前荣誉
	public int curCengNeedRongYu = 0; // 当前荣誉需要多少才能提升层数
	public boolean hasLingGongZi = false; // 是否获得灵公子
	public boolean canLingGongZi = false; // 能否获得灵公子
	
	public byte riChang_zhanDouCount = 0; // 日常战斗次数 - 返点
	public byte riChang_needZhanDouCount = 0; // 需要日常战斗次数 - 返点
	public int eMercenaryOfShopIndex = 0;// ，佣兵雇佣的商店index（雇佣区Index是从0开始计算）
	//佣兵是否正在上阵
	public byte eHavedMercenary = 1;//0：正在上阵（不可招募），1：未招募（可招募）
//	佣兵品质
	public byte eMercenaryQuality = 1;//1：普通 2：优秀 3：精品 4:极品
//	出售类型，0：不出售；1：按竞价出售；2：按直接购买价出售
	public byte eSaleType = 0;
//	直接购买价
	public int eMarketPrice = 0;
//	佣兵技能
	public Vector<Skill> eMercenarySkills = new Vector<Skill>();
	/**
	 * 佣兵状态，0：正常；1：应该写入状态数据库；3：应该从状态数据库删除数据
	 */
	public byte eMercenaryState = -1;
//	佣兵区是否已开启
	public boolean eMercenaryOpened = false;
	
	public byte vip = -1; //赞助vip
	
	byte Attack1 = 0;
	byte Attack2 = 0;
	byte Attack3 = 0;
	byte Attack4 = 0;
	boolean isAttack = false;// 攻击模式
	short addAttack = 0;
	short addRecovery = 0; //道具增加的生命
	short addMagicAt = 0;
	short addDodge = 0;

	int meAttack = 1; //物理攻击
	int meDazhaoAttack = 1;
	int meRecovery = 1;
	int meMagicAttack = 1; //魔法攻击
	int meAllMagicAttack = 0;//加成后的最大魔法攻击力
	int meMagicRecovery = 1;

	boolean ifPK = false;
	int hpY = 0;
	
//普通属性

	/**
	 * 个人属性
	 */	
	public byte market = 0;
	public Vector<Goods> HeroEquiment = new Vector<Goods>(); //英雄血玉上的装备
	public Vector HeroAssignment = new Vector(); //任务的vector
	public Vector HeroMagic = new Vector(); //自己的魔法
	public Vector HeroDazhao= new Vector(); //人物的大招的魔法
	public Vector bodyEquip = new Vector(); //装备身上的装备
	
	public int meMaxHP = 1;//最大血量
	/**
	 * Starts equal to meMaxHP, i.e. 1, because meMaxHP is initialised on the line above; MP and SP
	 * follow the same pattern.
	 */
	public int meHP = this.meMaxHP;//累计血量
	public int meMaxMP = 1;//最大魔法
	public int meMP = this.meMaxMP;//累计魔法
	public int meMaxSP = 1;//最大体力
	public int meSP = this.meMaxSP;//累计体力
	public int strengthMin = 0;//力量
	public int agilityMin = 0;//敏捷
	public int telekinesisMin = 0;//气力
	public int enduranceMin = 0;//命力
	public int strengthMax = 0;
	public int agilityMax = 0;
	public int telekinesisMax = 0;
	public int enduranceMax = 0;
	public int knockRate = 0;//暴击几率
	public int hitRate = 0;//命中
	public int tenacityRate = 0;
	public int dodge = 0;//闪避
	public double physicaldamage = 0;//物理伤害 
	public double magicdamage = 0;/*魔法伤害 */
	public double knockrating = 0;/*暴击加成 */
	public double knockratingpint = 0;/*暴击率 */
	public double hitrate = 0;/*命中率 */
	public double FLEE= 0;/*闪避 */
	
	public int attackMin = 0;//武器伤害最小值
	public int attackMax = 0;//武器伤害最大值
	public int physicalAttack = 0;//物理攻击
	public int physicalDefense = 0;//物理防御
	public int armorPenetration = 0;//破甲
	public int toughness = 0;//韧性

	public int magicAttack = 0;//魔法攻击

	public int magicDefense = 0;//魔法防御
	public int speed = 0;//攻击速度
	public int magicCriticalRate = 0;//魔法暴击
	public int criticalRate = 0;//物理暴击

	public short HPReg = 0; //生命恢复
	public short MPReg = 0;
	
	//金木水火土
	public int Gold = 0;
	public int Wood = 0;
	public int Water = 0;
	public int Fire = 0;
	public int Dust = 0;	

	public byte pkMoney = -1;
	
	public byte memberDianMao = -1;//成员点卯
	
	public short winMaxNum = -1;
	public short winNum = -1;
	public short loseMaxNum = -1;
	public short loseNum = -1;
	
	public short home_startx = 0;//地图的X偏移量
	public short home_starty = 0;//地图的Y偏移量
	public byte jiaju_num = 0;
	public boolean iszhankai = true;
	
	public int xiuWei = 0;
	
	public int drawX = 0;
	public int drawY = 0;
	
	public Image touxiang; //城外成员头像
	
	public boolean isMove = false;//是否在移动
	/**
	 * Null until assigned, so readers must check before use.
	 */
	public byte[] bufferOutFight = null;
	public int lastHP = 0;
	public int lastMaxHP = 0;
	public int lastMP = 0;
	public int lastMaxMP = 0;
	public boolean isClick = false; //自己被点了没
	public boolean belongToGuild = false;  //属于公会，就显示公会名称

	/**
	 * Returns Default_Guild_Name whenever belongToGuild is false, even if guildName is set; when
	 * it is true and guildName was never set, the result is null.
	 */
	public String getGuildName() {
		if (belongToGuild) {
			return guildName;
		} else {
			return Default_Guild_Name;
		}
	}

	public boolean hasYaoQingPower = false;
	public boolean canShengCengTiaoZhan = false;

	public String guildName;

	
	public String ifInvite = "";


/*****************General**************************************/
	public short drawX_temp = -1;
	public short drawY_temp = -1;
	String worldName = "中立";
	String raceName = "人";
	String workName = ""; // 自身的职业
	byte friendsInvite = 0;
	public byte worldID = 0;
	public byte race = 0;
	public byte workID = 0;
	
	/***********patternEquipment****************************************/
	public byte yifuLV = 0; // 衣服级别
	
	/**
	 * -1 means no weapon, and clearPlayerImage then skips both weapon images; otherwise wuqiType
	 * and wuqi form paths such as "/wq2_7.png".
	 */
	public byte wuqiType = -1; // 武器Type
	public short wuqi = -1; // 武器
	public short Suit_tou = -1; // 头盔
	public short Suit_neck = -1; // 斗篷
	public short Suit_suppoter = -1; // 护从
	public short Suit_body = -1; // 盔甲
	public short Suit_hand = -1; // 拳套
	/**
	 * isMa -1 means not mounted; yifu or xiezi at -1 make clearPlayerImage use ogmType in the
	 * clothing and shoe paths instead.
	 */
	public byte isMa = -1; //-- 坐骑
	public byte yifu = -1; //--  衣服
	public byte xiezi = -1; // 鞋
	public short monsterType = 0;// npc形象的ID，默认为0
	

	// 新手指导：用来管理换缩略图和标题的Index
	public short[] npcType = null;
	/**
	 * npcType and npcTitle start null and must be assigned before they are read.
	 */
	public String[] npcTitle = null;

}
