package Business;
import Sdk.net.NetHandler;

import com.sdk.downjoy.R;
import com.tendcloud.tenddata.TDGAItem;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public final class MainGame implements NetHandler {
	/* 网络状态 组队pk的通信状态 */
	public byte netStatus = -1;
	public MainCanvas theCanvas;
	public OMember ogMember = null; // 英雄玩家

	public int money = 0;
	public int goldCoin = 0;
	public static String gameInfo;
	
	// 背包
	public short maxBag = 20; // 默认20个格子,可扩容
	private void cmd3503(DataInputStream in) throws IOException {

		netStatus = in.readByte();

		if (netStatus == 0) {

			theCanvas.m_MailLen = checkCount(in.readInt());

			if (theCanvas.m_MailLen != 0) {

				if (theCanvas.m_MailLen > 4) {

					theCanvas.gameMail.contentCount = (theCanvas.m_MailLen - 4)
							* theCanvas.gameMail.mailItemhs;
					theCanvas.m_OffY = 0;
				} else {
					theCanvas.gameMail.contentCount = 0;
					theCanvas.m_OffY = 0;
				}
				theCanvas.m_MailID = null;
				theCanvas.m_MailID = new int[theCanvas.m_MailLen];

				theCanvas.m_MailType = null;
				theCanvas.m_MailType = new int[theCanvas.m_MailLen];

				theCanvas.m_WhoSend = null;
				theCanvas.m_WhoSend = new int[theCanvas.m_MailLen];

				theCanvas.m_MailFuJian = null;
				theCanvas.m_MailFuJian = new byte[theCanvas.m_MailLen];

				theCanvas.m_MailDescriptions=null;
				theCanvas.m_MailDescriptions=new String[theCanvas.m_MailLen];

				theCanvas.m_MailRead = null;
				theCanvas.m_MailRead = new byte[theCanvas.m_MailLen];

				for (int i = 0; i < theCanvas.m_MailLen; i++) {

					theCanvas.m_MailID[i] = in.readInt();
					theCanvas.m_MailRead[i] = in.readByte(); // 邮件是否已读标记
					byte mailNew = in.readByte(); // 是否有未读，收信/发信模式决定显示意义
					if (theCanvas.m_MailNew != null && i < theCanvas.m_MailNew.length) {
						theCanvas.m_MailNew[i] = mailNew;
					}
					theCanvas.m_MailType[i] = in.readInt(); // 1为军团成员，2为官员任命，3为成员踢出，4为玩家，5系统，6为屏蔽信，7为军团招募
					if (theCanvas.m_MailType[i] == 2
							|| theCanvas.m_MailType[i] == 3) {
						theCanvas.m_WhoSend[i] = in.readInt();
					} else {
						theCanvas.m_WhoSend[i] = -1;
					}
					theCanvas.m_MailFuJian[i] = in.readByte();
					theCanvas.m_MailDescriptions[i] = in.readUTF();
				}

				theCanvas.m_CurMailPage = in.readByte(); // /< 第m_CurMailPage页,当前页
				// from 0
				theCanvas.m_HasNextPage = in.readByte(); // 是否有下一页

				theCanvas.m_CountPage = in.readInt(); // 邮件页数
			} else {
				theCanvas.gameMail.contentCount = 0;
				theCanvas.m_MailTips = in.readUTF();
			}
		} else
		{
			theCanvas.m_MailTips = in.readUTF();
		}
	}

	private void cmd4221(DataInputStream in) throws IOException {

		netStatus = in.readByte();

		if (netStatus == 0) {
			//装备属性
			byte netstatus2 = in.readByte();
			if(netstatus2 == 0)
			{
				//精炼装备最高级状态
				if (theCanvas.gameBag.isZhuangbeiOrMenghuan == 1) {
					theCanvas.gameBag.jinglianIEquip[1].EquipJinglianGrade = 10;
					theCanvas.gameBag.jinglianIEquip[1].jLNum = 10;
					theCanvas.gameBag.jinglianIEquip[2].jLNum = 10;
					theCanvas.gameBag.isJingLianTop = true;
					theCanvas.isTiShi = 2;
					gameInfo = MIDlet.getStringInfo(R.string.STRID_10138);
				} else {
					if (theCanvas.gameBag.jinglianIEquip[1].EquipJinglianGrade == 10) {
						theCanvas.gameBag.isJingLianTop = true;
						theCanvas.isTiShi = 2;
						gameInfo = MIDlet.getStringInfo(R.string.STRID_10138);
					} else {
						theCanvas.isTiShi = 2;
						gameInfo = MIDlet.getStringInfo(R.string.STRID_10138);
					}
				}
			}
			else
			{
				theCanvas.isTiShi = 2;
				gameInfo = MIDlet.getStringInfo(R.string.STRID_10139);
			}
			theCanvas.gameBag.zhuangbeiName = in.readUTF();
			theCanvas.gameBag.mojingshiNum = in.readInt();
			theCanvas.gameBag.mojingshiImgIndex = in.readUTF();
			theCanvas.gameBag.jinglianMoney = in.readInt();
			theCanvas.gameBag.singleJinglianMoney = in.readInt();
			theCanvas.gameBag.jinglianSuccessRate = in.readDouble();
			theCanvas.gameBag.MenghuanMoney = in.readInt();
			money = in.readInt();
			goldCoin = in.readInt();

			if (theCanvas.gameBag.jinglianIEquip == null) {
				theCanvas.gameBag.jinglianIEquip = new IEquip[3];
			}

			for (int i = 0; i < 3; ++i) {
				if (theCanvas.gameBag.jinglianIEquip[i] == null) {
					theCanvas.gameBag.jinglianIEquip[i] = new IEquip();
				}
				if(i!=0)	 //如果不是要被精炼的装备
				{
					theCanvas.gameBag.jinglianIEquip[i].jLNum = theCanvas.gameBag.jinglianIEquip[i].EquipJinglianGrade= in
					.readInt();		
					log.i("--------------"+i, theCanvas.gameBag.jinglianIEquip[i].jLNum);
				}

				//1  原带属性				
				int cont = checkCount(in.readInt());
				if (theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS = new byte[theCanvas.gameBag.jinglianIEquip[0].EquipShuXingS.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS = new byte[cont];
					}
				}
				if (theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums = new int[theCanvas.gameBag.jinglianIEquip[0].EquipShuXingS.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums = new int[cont];
					}
				}
				int j;
				for (j = 0; j < cont; ++j) {
					byte shuXing = in.readByte();//属性索引
					int shuXingNum = in.readInt();//属性值 百分比需要
					if (j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS.length
							&& j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums.length) {
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS[j] = shuXing;
						log.i("精练>>>>>i", theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS[j]);
						theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums[j] = shuXingNum;
					}
				}
				//2 拓展属性
				cont = checkCount(in.readInt());
				if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxings.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[cont];
					}
				}
				if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums == null) {
					if (i == 1
							&& theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxingNums.length];
					} else {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[cont];
					}
				}
				for (j = 0; j < cont; ++j) {
					byte kuozhanShuxing = in.readByte();
					int kuozhanShuxingNum = in.readInt();
					if (j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings.length
							&& j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums.length) {
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings[j] = kuozhanShuxing;
						theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums[j] = kuozhanShuxingNum;
					}
				}
			}
			//3   成功后的装备
			theCanvas.gameBag.jinglianIEquip[2].EquipName = theCanvas.gameBag.seEquip.EquipName; //name
			theCanvas.gameBag.jinglianIEquip[2].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
			theCanvas.gameBag.jinglianIEquip[2].ImageID = theCanvas.gameBag.seEquip.ImageID; //zhuangbeiimage
			theCanvas.gameBag.jinglianIEquip[2].jobType = theCanvas.gameBag.seEquip.jobType; //equiplocation			
			theCanvas.gameBag.jinglianIEquip[2].equipLevel = theCanvas.gameBag.seEquip.equipLevel;
			theCanvas.gameBag.jinglianIEquip[2].equipOccupation = theCanvas.gameBag.seEquip.equipOccupation;
			theCanvas.gameBag.jinglianIEquip[2].equipQuality = theCanvas.gameBag.seEquip.equipQuality;

			theCanvas.gameBag.jinglianIEquip[1].jobType = theCanvas.gameBag.seEquip.jobType;
			theCanvas.gameBag.jinglianIEquip[1].EquipName = theCanvas.gameBag.seEquip.EquipName;
			theCanvas.gameBag.jinglianIEquip[1].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
			theCanvas.gameBag.jinglianIEquip[1].ImageID = theCanvas.gameBag.seEquip.ImageID;

			theCanvas.gameBag.jinglianIEquip[1].equipLevel = theCanvas.gameBag.seEquip.equipLevel;
			theCanvas.gameBag.jinglianIEquip[1].equipOccupation = theCanvas.gameBag.seEquip.equipOccupation;
			theCanvas.gameBag.jinglianIEquip[1].equipQuality = theCanvas.gameBag.seEquip.equipQuality;

			if (theCanvas.gameBag.isZhuangbeiOrMenghuan == 1) {
				theCanvas.gameBag.jinglianIEquip[1].EquipJinglianGrade = 10;
				theCanvas.gameBag.jinglianIEquip[1].jLNum = 10;
				theCanvas.gameBag.jinglianIEquip[2].jLNum = 10;
				theCanvas.gameBag.isJingLianTop = true;
			}

		} else {
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
	}

	private void cmd4225(DataInputStream in) throws IOException
	{}
	
	private void cmd5006(DataInputStream in) throws IOException {

		netStatus = in.readByte();

		if (netStatus == 0) {
			theCanvas.gamePractice.downloadApkUrl = in.readUTF();
			theCanvas.gamePractice.downloadResUrl = in.readUTF();
			byte serverSmallGameCount = in.readByte();

			if (GamePractice.levelshow.isEmpty() == true) {
				// 有多少个小游戏
				for (int i = 0; i < serverSmallGameCount; ++i) {
					// 当前第i个小游戏信息
					SmallGame smallGame = new SmallGame();

					smallGame.gameID = in.readInt(); // 小游戏ID
					smallGame.opentype = in.readByte(); // 是否启用
					smallGame.gameLevel = in.readByte(); // 需要的级别
					smallGame.apkName = in.readUTF(); // APK NAME
					smallGame.gameInof = in.readUTF(); // INFO
					smallGame.gameType = in.readByte(); // TYPE
					smallGame.gameType_prev = smallGame.gameType;
					if (theCanvas.gamePractice.tempSmallType[i]) {
						smallGame.gameType = 4;
					}
					// 当前第i个小游戏需要几个Module
					byte serverSmallGameDownCount = in.readByte();

					smallGame.smallGameDown = new Vector<SmallGameDownload>();

					for (int j = 0; j < serverSmallGameDownCount; ++j) {
						SmallGameDownload smallGamedl = new SmallGameDownload();

						smallGamedl.gameModID = in.readInt(); // 当前小游戏的第j个Module的ID
						smallGamedl.gameVersionNum = in.readInt(); // vesion
						smallGamedl.gameUrlName = in.readUTF(); // urlName
						smallGamedl.gameModType = in.readByte(); // 0 完整的 1 补丁

						smallGame.smallGameDown.addElement(smallGamedl);
					}

					GamePractice.levelshow.addElement(smallGame);
				}

			}else
			{
				for (int i = 0; i < serverSmallGameCount; ++i) {	
					//最开始从本地获取的数据  不是从服务器
					GamePractice.levelshow.get(i).gameID = in.readInt(); // 小游戏ID
					GamePractice.levelshow.get(i).opentype = in.readByte(); // 是否启用
					GamePractice.levelshow.get(i).gameLevel = in.readByte(); // 需要的级别
					GamePractice.levelshow.get(i).apkName = in.readUTF(); // APK NAME
					GamePractice.levelshow.get(i).gameInof = in.readUTF(); // INFO
					GamePractice.levelshow.get(i).gameType = in.readByte(); // TYPE
					GamePractice.levelshow.get(i).gameType_prev = GamePractice.levelshow.get(i).gameType;
					if (theCanvas.gamePractice.tempSmallType[i]) {
						GamePractice.levelshow.get(i).gameType = 4;
					}
					// 当前第i个小游戏需要几个Module
					byte serverSmallGameDownCount = in.readByte();

					GamePractice.levelshow.get(i).smallGameDown = new Vector<SmallGameDownload>();

					for (int j = 0; j < serverSmallGameDownCount; ++j) {
						SmallGameDownload smallGamedl = new SmallGameDownload();

						smallGamedl.gameModID = in.readInt(); // 当前小游戏的第j个Module的ID
						smallGamedl.gameVersionNum = in.readInt(); // vesion
						smallGamedl.gameUrlName = in.readUTF(); // urlName
						smallGamedl.gameModType = in.readByte(); // 0 完整的 1 补丁

						GamePractice.levelshow.get(i).smallGameDown.addElement(smallGamedl);
					}
				}
			}				
		} else {

			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}

	}
	
	private void cmd3065(DataInputStream in) throws IOException {
		netStatus = in.readByte();
		byte uitemget;
		byte type;
		byte subType;
		int values;
		if (netStatus == 0) {
			type = in.readByte();
			subType = in.readByte();				
			uitemget = in.readByte();
			values = in.readInt();
			int j;
			short EquipIndex = in.readShort();
			/* 使用到卡牌了 */
			if (subType == 3) {
				/*
				 * 0-vip 1-普通 2-精品 3-极品（极品以下有消息广播）,
				 * 4-华丽（可奖励元神，背包满处理），5-铂金（额外多给一个华丽的
				 * ,背包满处理和华丽一样），6-紫（可奖励绝世神器元神背包满处理）,
				 * 7-金（可奖励绝世神器元神背包满处理额外多给2个紫的可掉落神器）
				 * ,8-神级（可奖励神器元神背包满处理元神当做祥符处理）
				 */

				if (theCanvas.gameBox == null) {
					theCanvas.gameBox = new GameBox(theCanvas,this);
				}
				theCanvas.baoxiangImgList.removeAllElements();
				GameBox.lucky_Cardnum = in.readByte();
				GameBox.lucky_CardID = in.readInt();
				GameBox.lucky_CardPrice = in.readInt(); // / 提示是否买牌的价格
				GameBox.lucky_CardType = in.readByte();

				theCanvas.gameBox.paiChuCards = null;
				int max = checkCount(in.readInt());
				theCanvas.gameBox.paiChuCards = new byte[max];
				for (j = 0; j < max; j++) {
					theCanvas.gameBox.paiChuCards[j] = in.readByte();
				}
				max = in.readByte();
				for (j = 0; j < max; j++) {
					Goods iGoods = new Goods();

					iGoods.EquipIndex = (short) j;
					iGoods.isCardUp = true;
					iGoods.isPaiChuUsable = true;



					iGoods.EquipUID = in.readInt(); // / 物品的唯一ＩＤ
					iGoods.equipKind = in.readByte();
					iGoods.EquipType = in.readByte(); // 0-英雄 1-武器 2-帽子 3-衣服 4-10-鞋子
					iGoods.ImageID = in.readUTF();
					//卡牌翻牌的时候图片加载
					GameIcon.addGoodsIcon(iGoods.ImageID);
					iGoods.choosedpercent = in.readByte();
					if (iGoods.equipKind == 2) {

						iGoods.jobType = in.readByte(); // equiplocation
						iGoods.EquipName = in.readUTF();
						iGoods.equipLevel = in.readInt();
						iGoods.equipOccupation = in.readUTF();
						iGoods.equipBasicsAttribute = in.readUTF();
						iGoods.equipQualityAttribute = in.readUTF();
						// 套装部分
						iGoods.equipSuitID = in.readInt();
						if (iGoods.equipSuitID != 0) {
							int number = in.readInt();
							for (int i = 0; i < number; i++) {
								iGoods.equipSuitInfo = iGoods.equipSuitInfo
										+ ((i % 2 == 0) ? "|" : "")
										+ in.readUTF()
										+ ((i % 2 == 0) ? "      " : "");
							}
							iGoods.equipSuitAttribute = in.readUTF();
						}
						iGoods.equipQuality = in.readByte();
					} else {
						iGoods.EquipName = in.readUTF();
						iGoods.EquipDescribe = in.readUTF();

					}

					theCanvas.baoxiangImgList.add(iGoods);
				}
				theCanvas.isChoujiangOrBaoxiang = 0;
				theCanvas.gameBox.igInit();

			} else if (subType == 4) {
				gameInfo = in.readUTF();
				//当赠送时需要手动更新背包                                               
				int code = in.readInt();
				if(code == 10)
				{
					theCanvas.gameBag.isLibaoTishi10 = true;
					gameSendCmd(3814,true);
				}            
				theCanvas.isTiShi = 2;
			} else if (subType == 11) {
				IEquip iequip = new IEquip();
				iequip.EquipName = in.readUTF();
				iequip.ImageID = in.readUTF();
				GameIcon.addGoodsIcon(iequip.ImageID);
				iequip.jobType = in.readByte();
				iequip.equipLevel = in.readInt();
				iequip.equipOccupation = in.readUTF();
				iequip.equipBasicsAttribute = in.readUTF();
				iequip.equipQualityAttribute = in.readUTF();
				iequip.equipSuitID = in.readInt();
				if (iequip.equipSuitID != 0) {
					int number = in.readInt();
					for (int i = 0; i < number; i++) {
						iequip.equipSuitInfo = iequip.equipSuitInfo
								+ ((i % 2 == 0) ? "|" : "") + in.readUTF()
								+ ((i % 2 == 0) ? "      " : "");
					}
					iequip.equipSuitAttribute = in.readUTF();
				}
				iequip.equipQuality = in.readByte();
				iequip.equipKind = 2;

				theCanvas.gameBag.eOpenEquipBag = iequip;
				theCanvas.gameBag.eShowOpenEquipBag = true;
			} else if (subType == 10 || subType == 12) {

				IEquip iequip = new IEquip();
				iequip.EquipName = in.readUTF();
				iequip.ImageID = in.readUTF();
				GameIcon.addGoodsIcon(iequip.ImageID);
				iequip.EquipDescribe = in.readUTF();
				iequip.equipKind = 1;
				theCanvas.gameBag.eOpenEquipBag = iequip;
				theCanvas.gameBag.eShowOpenEquipBag = true;

			} else if (subType == 23) {

				theCanvas.gameBag.cmd3065ForZhulumibao(in);
			} else if (subType == 1 && uitemget == 15) {
				theCanvas.isTiShi = 2;
				gameInfo = in.readUTF();
			} else {
				theCanvas.isTiShi = 2;
				if(type == 1 && subType == 1 && uitemget == 3){
					
					gameInfo = "体力 +"+values;
				}else{
					gameInfo = MIDlet.getStringInfo(R.string.STRID_10143);
				}
					
			}
			TDGAItem.onUse(in.readUTF(), 1);
			if (theCanvas.igGameMenu == 52) {

				switch (type) {

				case 23:
					maxBag = in.readShort();
					theCanvas.isTiShi = 2;
					gameInfo = MIDlet.getStringInfo(R.string.STRID_10144);
					break;

				}

				for (j = 0; j < ogMember.HeroEquiment.size(); j++) {
					if (ogMember.HeroEquiment.elementAt(j).EquipIndex == EquipIndex) {
						ogMember.HeroEquiment.elementAt(j).EquipNum--;
						if (ogMember.HeroEquiment.elementAt(j).EquipNum <= 0) {
							ogMember.HeroEquiment.removeElementAt(j);
						}
						break;
					}
				}
			}

		} else {
			theCanvas.isTiShi = 2;
			gameInfo = in.readUTF();
		}
	}

	private void cmd4091(DataInputStream in) throws IOException {}

	private static int checkCount(int count) throws IOException {
		if (count < 0) {
			throw new IOException("invalid count: " + count);
		}
		return count;
	}


}
