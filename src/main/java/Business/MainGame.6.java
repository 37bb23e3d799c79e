package Business;

import Sdk.animation.Animation;
import Sdk.net.NetHandler;
import com.tendcloud.tenddata.TDGAItem;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.midlet.log;

public final class MainGame implements NetHandler {
	public MainCanvas theCanvas;

	public static String gameInfo;
	public Hashtable<String, String> mgHasttable;
	public byte playerNum;

	// 我的信息
	public OMember ogMember = null;
	// 简要回复0=成功n＝您的VIP等级低于n  -1=错误 >0 错误
	public byte netStatus = -1;
	// 要到达的地图
	public short toMap = 0;
	// 婚配等级
	public short Level = 0;
	// 金钱
	public int money = 0;
	// 金币
	public int goldCoin = 0;
	// 勋章数
	public int medalNum = 0;
	// 背包开启数
	public short maxBag = 20;
	// 显示数
	public short showNum = 0;
	// 梦幻极品商店
	public Vector<Goods> menghuan_daoJu = new Vector<Goods>();
	// 梦幻装备商店
	public Vector<Goods> menghuan_zhuangbei = new Vector<Goods>();
	// 梦幻家居
	public Vector<Goods> menghuan_jiaju = new Vector<Goods>();
	// 竞技极品商店
	public Vector<Goods> jingji_daoju = new Vector<Goods>();
	// 竞技装备商店
	public Vector<Goods> jingji_zhuangbei = new Vector<Goods>();
	// 竞技家居
	public Vector<Goods> jingji_jiaju = new Vector<Goods>();
	// 勋章极品
	public Vector<Goods> medal_daoJu = new Vector<Goods>();
	// 勋章装备
	public Vector<Goods> medal_zhuangbei = new Vector<Goods>();
	// 勋章家居
	public Vector<Goods> medal_jiaju = new Vector<Goods>();

	private void cmd4076(DataInputStream in) throws IOException {// 挑战玩家
		netStatus = in.readByte();
		if (netStatus == 0) {
			theCanvas.gamePlaying.init4076Params();
			this.theCanvas.gamePlaying.V_Player.removeAllElements();
			playerNum = in.readByte();
			// With a negative toMap the list stops growing at six players. Otherwise every player
			// sent is read.
			for (int i = 0; i < playerNum && (toMap >= 0 || theCanvas.gamePlaying.V_Player.size() < 6); i++) {
				Member theP;
				theP = new OMember();
				theP.ogmUID = in.readInt(); // id
				theP.ogmName = in.readUTF(); // 名字
				theP.eNameKWidth = 100;
				theP.eNameStrLength = theCanvas.m_Chats.getChatsTextLength(theP.ogmName, Font.getSizeFont(16));
				theP.ogmType = in.readByte(); // 种族
				theP.ogmVipLevel = in.readInt(); // vip等级
				theP.ogmHead = in.readUTF(); // 头像

				// Head images are loaded once per head name and reused for later lists.
				if (!theCanvas.gamePlaying.imgPlayerListHeads.containsKey(theP.ogmHead)) {

					theCanvas.gamePlaying.imgPlayerListHeads.put(theP.ogmHead,
							InitIMG.createImage("/" + theP.ogmHead + ".png"));
				}
				theP.ogmLevel = in.readShort(); // 等级
				theP.meMaxHP = in.readInt(); // 最大血
				theP.meMaxMP = in.readInt(); // 最大蓝
				theP.tiaozhan_type = in.readByte(); // 该玩家是否被挑战过当前地图编号(FF没被挑战过
				// 大于等于0被挑战过)
				log.i("是否挑战过该玩家", theP.ogmUID + "=========>>>" + i + " =====>>" + theP.tiaozhan_type);
				// Uses the loop index, not the list position, so the status index follows server
				// order even when a duplicate player is skipped below.
				theCanvas.gamePlaying.initKOStatus(i, theP.tiaozhan_type);
				// A byte of 0 means the player has a guild, and only then does a guild name follow
				// in the stream.
				theP.belongToGuild = in.readByte() == 0; // 是否有门派
				if (theP.belongToGuild) {
					theP.guildName = in.readUTF(); // 门派
				}
				theP.titleName.length();
				theP.type = 0;
				Member member = getMember(this.theCanvas.gamePlaying.V_Player, theP.ogmUID);
				// 不包含该玩家，则加入队列
				if (member == null) {
					this.theCanvas.gamePlaying.V_Player.addElement(theP);
					this.theCanvas.gamePlaying.all_Element.addElement(theP);
				}
			}
			// 可刷新次数
			theCanvas.gamePlaying.remain_shuaXin_count = in.readByte();
			// 可购刷新状态
			theCanvas.gamePlaying.ePlayerBuyRefreshNumState = in.readByte();
			// 可购刷新次数
			theCanvas.gamePlaying.ePlayerBuyRefreshNumber = in.readInt();
			// 可购刷新金币
			theCanvas.gamePlaying.ePlyaerBuyRefreshMoney = in.readInt();
			// Only the value 1 counts as opened.
			theCanvas.gamePlaying.hasOpenBaoXiang = in.readByte() == 1;
			theCanvas.gamePlaying.ePlyarFightNumber = in.readInt();
			theCanvas.gamePlaying.ePlayerBuyFightNumState = in.readByte();
			theCanvas.gamePlaying.ePlayerBuyFightNumber = in.readInt();
			theCanvas.gamePlaying.ePlayerBuyFightMoney = in.readInt();

		} else if (netStatus == -1) {
			gameInfo = in.readUTF();
			theCanvas.isTiShi = 2;

		} else if (netStatus == -2) {
			gameInfo = in.readUTF();
			theCanvas.isTiShi = 3;
			// The listener clears itself after sending 7025, so the confirm acts only once.
			Dialog.setConfirmListener(new Dialog.NotifyConfirmListener() {

				public void confirm() {
					gameSendCmd(7025, true);
					Dialog.setConfirmListener(null);
				}
			});
		}
	}

	private void cmd3913(DataInputStream datainputstream) throws IOException {
	}

	int goods_type;

	private void cmd4087(DataInputStream in) throws IOException {// 购买物品
		netStatus = in.readByte();
		theCanvas.gamePlaying.ifSpLess = false;
		if (netStatus == 0) {
			byte shop_type = in.readByte();// 商店类型
			String goods_name = in.readUTF();// 购买道具名
			byte num = in.readByte();// 购买数量
			// This local shadows the money field, and the field is set from the stream further
			// down.
			int money = in.readInt();// 消耗
			// Purchase tracking uses the shop type from this reply and fires only for type 0.
			if (shop_type == 0)
				TDGAItem.onPurchase(goods_name, num, money);

			// The counter is raised only outside the draw screen and home state 3, and only while
			// GAME_PLAY_status is 78.
			if (!theCanvas.isShowChouJiang
					&& (theCanvas.iCanvas != theCanvas.gameHome || theCanvas.gameHome.homeState != 3)) {// 不是在梦幻抽将
				if (theCanvas.GAME_PLAY_status == 78) {
					theCanvas.playerSkill.skillChongzhiJuan++;
				}
			}
			goldCoin = in.readInt();// 当前金币
			this.money = in.readInt();// 当前金钱
			medalNum = in.readInt();// 当前勋章
			// Both branches read one message string, so the stream position is the same whichever
			// shop is stored.
			if (Byte.parseByte(mgHasttable.get("shop_type")) == 0) {
				// 梦幻商店购买
				gameInfo = in.readUTF();

			} else {
				// 竞技商店购买

				gameInfo = in.readUTF();

			}
			this.theCanvas.isTiShi = 2;
			AudioPlayer.getInstance().playAllClickSound((byte) 4);// 购买成功

		} else {
			// Negative statuses read a message and then reset netStatus to 0. Positive ones read
			// nothing more.
			if (netStatus < 0) {
				gameInfo = in.readUTF();
				this.theCanvas.isTiShi = 2;
				netStatus = 0;

			}
		}

	}

	private void cmd3085(DataInputStream in) throws IOException { // 请求商店信息
		netStatus = in.readByte();
		if (netStatus == 0) {
			showNum = in.readShort();
			maxBag = in.readShort();
			this.theCanvas.initBox();
			this.theCanvas.gameHome.GoodsIndex = 0;
			goods_type = in.readByte(); // 商品类别
			this.theCanvas.shop_boxIndexNum = in.readShort(); // 商品数量
			this.theCanvas.gameHome.Goods.removeAllElements();
			Goods equp;
			Vector<Goods> temGoods = new Vector<Goods>();
			for (int i = 0; i < this.theCanvas.shop_boxIndexNum; i++) {
				// 装备
				equp = new Goods();
				equp.EquipUID = in.readInt(); // /UID
				equp.isDazhe = in.readByte(); // 是否打折
				equp.limitBuyNum = in.readInt(); // 限购商品当前购买数
				equp.equipKind = (byte) goods_type;

				// Field order depends on goods_type. Type 2 (equipment) adds slot and job here and
				// more fields after the name. Type 3 adds furniture placement after the price. Any
				// change must match the server byte for byte.
				if (goods_type == 2) {
					equp.EquipType = in.readByte(); // 装备部位
					equp.jobType = in.readByte();// 职业
				}
				log.i("equip.EquipUID", equp.EquipUID);
				equp.EquipName = in.readUTF(); // //名字
				if (goods_type == 2) {
					equp.equipLevel = in.readInt(); // /等级
					equp.equipOccupation = in.readUTF(); // /职业信息
					equp.equipBasicsAttribute = in.readUTF(); // /装备基础属性
					equp.equipQualityAttribute = in.readUTF(); // /装备品质属性
					equp.equipSuitID = in.readInt(); // /套装编号当值为0时，不是套装。
					if (equp.equipSuitID != 0) {
						int leg1 = in.readInt(); // 套装信息条数
						for (int i1 = 0; i1 < leg1; i1++) {
							// Entries pair up: an even index gets a leading "|" and six trailing
							// spaces. Entries a, b, c, d append "|a      b|c      d" to the
							// existing equipSuitInfo.
							equp.equipSuitInfo += (i1 % 2 == 0 ? "|" : "") + in.readUTF()
									+ (i1 % 2 == 0 ? "      " : "");
						}
						equp.equipSuitAttribute = in.readUTF(); // /套装属性
					}

					equp.equipQuality = in.readByte(); // /品质
				} else {
					equp.EquipDescribe = in.readUTF(); // /描述
				}
				equp.ImageID = in.readUTF();
				GameIcon.addGoodsIcon(equp.ImageID);
				log.i("equp.EquipName", equp.EquipName);
				equp.Price = in.readInt();
				if (goods_type == 3) {
					equp.jiaju_type = in.readByte();
					equp.GoodsSubType = in.readByte();
					equp.level = in.readByte();
					equp.start_x = in.readShort();
					equp.start_y = in.readShort();
					equp.cur_x = equp.start_x;
					equp.cur_y = equp.start_y;
				}
				equp.GoodsIndex = i;
				temGoods.add(equp);
			}
			// Pads the grid size only after the loop above has read exactly the count the server
			// sent. An empty list shows 10 cells, fewer than 12 items show 12, and larger counts
			// round up to the next multiple of 3 with at least one spare: 12 becomes 15, 13
			// becomes 15, 14 becomes 15.
			if (this.theCanvas.shop_boxIndexNum > 0) {
				if (this.theCanvas.shop_boxIndexNum < 12) {
					this.theCanvas.shop_boxIndexNum = 12;
				} else {
					if (this.theCanvas.shop_boxIndexNum % 3 == 0) {
						this.theCanvas.shop_boxIndexNum += 3;
					} else if (this.theCanvas.shop_boxIndexNum % 3 == 1) {
						this.theCanvas.shop_boxIndexNum += 2;
					} else {
						this.theCanvas.shop_boxIndexNum += 1;
					}
				}
			} else {
				this.theCanvas.shop_boxIndexNum = 10;
			}
			// From here gameHome.Goods and the matching cached shop list are the same Vector
			// object, so a change made through one shows in the other.
			this.theCanvas.gameHome.Goods = temGoods;
			// shop_type comes from mgHasttable, not from this reply. A missing key makes parseInt
			// throw NumberFormatException. Values other than 0, 1 or 2, or a goods_type outside 1
			// to 3, leave every cached list unchanged.
			if (Integer.parseInt(mgHasttable.get("shop_type")) == 0) {

				// 梦幻商店
				if (goods_type == 1) {
					// 梦幻道具
					if (menghuan_daoJu.size() > 0)
						menghuan_daoJu.removeAllElements();
					menghuan_daoJu = temGoods;
				} else if (goods_type == 2) {
					// 梦幻装备
					if (menghuan_zhuangbei.size() > 0)
						menghuan_zhuangbei.removeAllElements();
					menghuan_zhuangbei = temGoods;
				} else if (goods_type == 3) {
					// 梦幻家居
					if (menghuan_jiaju.size() > 0)
						menghuan_jiaju.removeAllElements();
					menghuan_jiaju = temGoods;
				}
			} else if (Integer.parseInt(mgHasttable.get("shop_type")) == 1) {
				// 竞技商店
				if (goods_type == 1) {
					// 竞技道具
					if (jingji_daoju.size() > 0)
						jingji_daoju.removeAllElements();
					jingji_daoju = temGoods;
				} else if (goods_type == 2) {
					if (jingji_zhuangbei.size() > 0)
						jingji_zhuangbei.removeAllElements();
					jingji_zhuangbei = temGoods;
				} else if (goods_type == 3) {
					// 竞技家居
					if (jingji_jiaju.size() > 0)
						jingji_jiaju.removeAllElements();
					jingji_jiaju = temGoods;
				}
			} else if (Integer.parseInt(mgHasttable.get("shop_type")) == 2) {
				// 勋章商店
				if (goods_type == 1) {
					// 极品
					if (medal_daoJu.size() > 0)
						medal_daoJu.removeAllElements();
					medal_daoJu = temGoods;
				} else if (goods_type == 2) {
					// 装备
					if (medal_zhuangbei.size() > 0)
						medal_zhuangbei.removeAllElements();
					medal_zhuangbei = temGoods;
				} else if (goods_type == 3) {
					// 家居
					if (medal_jiaju.size() > 0)
						medal_jiaju.removeAllElements();
					medal_jiaju = temGoods;
				}
			}
		} else if (netStatus != 3) {
			gameInfo = in.readUTF();
			if (this.theCanvas.isInshopForMenu == 1) {
				this.theCanvas.isInshopForMenu = 0;
				if (this.theCanvas.gameHome.Goods.size() == 0) {
					this.theCanvas.gameHome.Goods.removeAllElements();
					this.theCanvas.changShop_GoodsType(this.theCanvas.shop_type, 2, 0);
				}
			}
		}
	}

	private void cmd3107(DataInputStream in) throws IOException {// 请求合成定义
		netStatus = in.readByte();
		if (netStatus == 0) {
			theCanvas.gameHome.dosingString = "";
			theCanvas.gameHome.buyGoods.EquipDescribe = in.readUTF(); // [string]//简介
			theCanvas.gameHome.buyGoods.hechengNum = in.readByte(); // [byte]//合成条件数
			byte Cont = in.readByte();
			int menuNum = 0;
			// A negative count gives empty arrays and the loop below does not run.
			String menuName[] = new String[Math.max(Cont, 0)];
			int menuID[] = new int[Math.max(Cont, 0)];
			for (int i = 0; i < Cont; i++) {
				Goods hecheng = new Goods();
				byte type = in.readByte();
				// Types 11, 5, 3, 43 and 40 carry only an amount. Any other type carries UID, name
				// and count, and only those become menu entries.
				if (type == 11) {
					hecheng.EquipName = "声望";
					hecheng.EquipNum = in.readInt();
					// Each requirement is added as "name(count).", for example "金币(500).".
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 5) {
					hecheng.EquipName = "金币";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 3) {
					hecheng.EquipName = "铜币";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 43) {
					hecheng.EquipName = "帮贡";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else if (type == 40) {
					hecheng.EquipName = "道行";
					hecheng.EquipNum = in.readInt();
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ getCut(hecheng.EquipNum) + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
				} else {
					hecheng.EquipUID = in.readInt(); // /道具UID
					hecheng.EquipName = in.readUTF(); // /道具名字
					hecheng.EquipNum = in.readInt(); // /道具需求数
					theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + hecheng.EquipName + "("
							+ hecheng.EquipNum + ")" + ".";
					theCanvas.gameHome.buyGoods.hechengVector.addElement(hecheng);
					menuName[menuNum] = hecheng.EquipName;
					menuID[menuNum] = hecheng.EquipUID;
					menuNum++;

				}
			}
			// The menu arrays are trimmed to the item entries actually found. menuDB gets the same
			// length, but its entries stay null here.
			theCanvas.menuName = new String[menuNum];
			theCanvas.menuID = new int[menuNum];
			theCanvas.menuDB = new String[menuNum];
			for (int i = 0; i < menuNum; i++) {
				theCanvas.menuName[i] = menuName[i];
				theCanvas.menuID[i] = menuID[i];
			}
			// The trailing condition text is read after all requirement entries and is appended
			// last.
			String tiaojiString = in.readUTF();
			theCanvas.gameHome.dosingString = theCanvas.gameHome.dosingString + tiaojiString;
		} else {
			theCanvas.isTiShi = 5;
			theCanvas.gameHome.dosingString = "";
			gameInfo = in.readUTF();
		}
	}

	private void cmd3308(DataInputStream datainputStream) throws IOException {
	}

	private void cmd3063(DataInputStream in) throws IOException {// 角色信息
		netStatus = in.readByte();
		if (netStatus == 0) {
			this.ogMember.aniFileName = in.readUTF();
			// The model path is built as "model/<name>.mdl". It is loaded before the stats so the
			// stream stays in order.
			this.theCanvas.playerProps.playerShowAni = new Animation("model/" + this.ogMember.aniFileName + ".mdl");
			this.theCanvas.playerProps.playerShowAni.setAction(0, 1);
			this.ogMember.meMaxHP = in.readInt(); // [int] //角色最大HP
			this.ogMember.meHP = in.readInt(); // [int] //角色当前HP
			this.ogMember.meMaxMP = in.readInt(); // [int] //角色最大MP
			this.ogMember.meMP = in.readInt(); // [int] //角色当前MP
			this.ogMember.meMaxSP = in.readInt(); // [int]//角色最大SP
			this.ogMember.meSP = in.readInt(); // [int]//角色当前SP
			this.ogMember.attackMin = in.readInt(); // [int]//角色最小物理攻击
			this.ogMember.attackMax = in.readInt(); // [int] //角色最大物理攻击
			this.ogMember.physicalDefense = in.readInt(); // [int] //角色物理防御系数
			this.ogMember.hitRate = in.readInt(); // [int] //角色命中
			this.ogMember.dodge = in.readInt(); // [int]//角色闪避
			this.ogMember.knockRate = in.readInt(); // [int] //角色暴击
			this.ogMember.toughness = in.readInt(); // [int]//角色韧性
			this.ogMember.armorPenetration = in.readInt(); // [int]//破甲
			this.ogMember.speed = in.readInt(); // [int] //速度
			this.ogMember.ogmLevel = in.readShort(); // [short(2)]//等级level
			// This sets the MainGame field Level, not a field of ogMember.
			Level = in.readShort(); // [short(2)]//婚配等级level
			this.ogMember.ogmType = in.readByte(); // //种族
			this.ogMember.winNum = in.readShort(); // [short(2)]//竞技胜利场次
			this.ogMember.winMaxNum = in.readShort(); // [short(2)]//最高竞技胜利场次
			this.ogMember.loseNum = in.readShort(); // [short(2)]//竞技失败场次
			this.ogMember.loseMaxNum = in.readShort(); // [short(2)]//最高竞技失败场次
			this.ogMember.geRenMiaoShu = in.readUTF(); // [string]//个人描述

		} else {
			this.theCanvas.isTiShi = 5;
			gameInfo = in.readUTF();
		}
	}
}
