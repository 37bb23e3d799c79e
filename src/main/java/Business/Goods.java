/*
 * Describes one item: type and subtype codes from the constants below, amounts it restores,
 * purchase limits, furniture movement state and a recipe ingredient list. The constructor sets the
 * inherited equipKind to 2. clone builds a new Goods and copies only a chosen set of fields, most
 * of them inherited; all others keep their declared defaults in the copy.
 */
package Business;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class Goods extends  IEquip{
	/**
	 * Values stored in GoodsType.
	 */
	public static final byte GOOD_TYPE_DAOJU    = 1;
	public static final byte GOOD_TYPE_EQUIP    = 2;
	public static final byte GOOD_TYPE_JIAYUAN  = 3;
	
	/**
	 * Values for GoodsSubType; 1 to 7 match that field's comment, and 8 to 10 extend the list.
	 */
	public static final byte GOOD_SUBTYPE_ADD   = 1;
	public static final byte GOOD_SUBTYPE_BUFF  = 2;
	public static final byte GOOD_SUBTYPE_NMGV  = 3;
	public static final byte GOOD_SUBTYPE_GIFT  = 4;
	public static final byte GOOD_SUBTYPE_NOUSE = 5;
	public static final byte GOOD_SUBTYPE_HORN  = 6;
	public static final byte GOOD_SUBTYPE_REFINE= 7;
	public static final byte GOOD_SUBTYPE_LUCKYSIGN = 8;
	public static final byte GOOD_SUBTYPE_LUCKYCARD = 9;
	public static final byte GOOD_SUBTYPE_KEY   = 10;
	
	public static final byte ADD_CURTYPE_HP     = 1;
	public static final byte ADD_CURTYPE_MP     = 2;
	public static final byte ADD_CURTYPE_COIN   = 3;
	public static final byte ADD_CURTYPE_EXP    = 4;
	public static final byte ADD_CURTYPE_SP     = 5;
	public static final byte ADD_CURTYPE_BAG    = 6;
	public static final byte ADD_CURTYPE_CONHP  = 7;
	public static final byte ADD_CURTYPE_CONMP  = 8;
	
	public static final byte BUFF_CURTYPE_NUM   = 1;
	public static final byte BUFF_CURTYPE_TIME  = 2;
	
	public static final byte GIFT_CURTYPE_NOMAL = 1;
	public static final byte GIFT_CURTYPE_RANDOM= 2;
	public static final byte GIFT_CURTYPE_PET = 3;

	public byte isFirstCooking;
	//原料组成
	public int[][] Goodsvalue;     //物品数量 物品id

	public short GoodsType     = 0; //物品类别
	public int   GoodsIndex    =-1;	//物品静态id

	public  short moneyType    = 0;
	public  byte GoodsSubType  = 0; //1 普通加血道具 2.buff道具 3.NMGV 4 礼包 5 无用道具 6 喇叭 7 洗练
	public short freetime      =10;//客户端使用时间
	public short freetimeCD    = 0;//客户端使用时间 cd
	public  int h              =36;//当前道具高度
	public  int h_time         = 1;//道具增加高度时间 = add *h_time
	public  int  icon_time     =-1;//道具时间
	public  int addHP          = 0;//加血的血量
	public  int addMP          = 0;//加魔法的量
	public byte	buyNum         =0;//购买的数量

	public  int ifDie          =-1;//人死亡
	public 	byte isDazhe       =-1;   //打折
	public 	int limitBuyNum    =-1;//最大购买数量
	public int addExp         = 0;
	public short cur_x = 0;
	public short cur_y = 0;

	public short start_x = 0;//向量起始坐标
	public short start_y = 0;

	public byte jiaju_type = 0;//移动 方式
	public byte limitjiaju_num = 0;//家居移动 最大数量
	public byte jiaju_state = -1;//家居移动时候的状态

	public boolean ismove = false;//家具移动

	public Image Image_jiaju = null;

	public int isShowShengyuZiFrame = 0;// 是否绘制收益字 0为不绘制 其他为收益字的y坐标

	public boolean isCardUp=true;//是否选中（上升状态）
	public boolean isPaiChuUsable=true;//是否可以使用
	public boolean isChouJiangUsable=true;//是否可以使用


	/**
	 * Each Goods gets its own empty list; clone does not copy it, so a copy starts with no
	 * ingredients.
	 */
	public Vector<Goods> eIngredientsDatas = new Vector<Goods>();// 原料表	允许重复原料

	public byte eIsCooking = 0;// 当前制作的N种原料表 -1  0 1 2 3 ...
	public int eCountNum = 0;	//制作该原料需要用的数量


	public Goods(){
		equipKind   =2;
	}

	/**
	 * Copies addHP, addMP, buyNum and GoodsType from this class, plus inherited naming, price,
	 * image, binding and type fields. Fields such as GoodsIndex, GoodsSubType, moneyType,
	 * Goodsvalue and the cooking and furniture fields keep their defaults in the copy, e.g.
	 * GoodsIndex -1 and freetime 10.
	 */
	public Goods clone(){
	Goods goods        = new Goods();
		  goods.addHP      =addHP;
		  goods.addMP      =addMP;
		  goods.buyNum     =buyNum;
		  goods.discount   =discount;
		  goods.EquipDescribe     =EquipDescribe;
		  goods.EquipName  =EquipName;
		  goods.EquipUID    =EquipUID ;
		  goods.EquipIndex   = EquipIndex;
		  goods.GoodsType  =GoodsType;
		  goods.ImageID    =ImageID;
		  goods.Price      =Price;
		  goods.resNum     =resNum;
		  goods.percent    =percent;
		  goods.bindDiuqi = bindDiuqi;
		  goods.bindChushou=bindChushou;
		  goods.bindJuntuan = bindJuntuan;
		  goods.bindZengsong   = bindZengsong;

		  goods.bindJiaoyi = bindJiaoyi;
		  goods.goodsType = goodsType;
	return	goods;
	}
}
