package Business;
import Sdk.net.NetHandler;

import android.content.SharedPreferences;
import com.tendcloud.tenddata.TDGAAccount;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * 
 * 打开网络连接，登陆游戏时连接服务器所用的信息，从服务器获得所以区服务器列表；选择服务器、解析服务器列表；
 * 角色基本属性和天赋技能信息的接收解析；角色选择、创建时的网络请求；角色基本属性、天赋技能信信息、天赋技能学习豆、天赋技能学习券的显示
 * 
 */
public final class MainGame implements NetHandler {
	public MainCanvas theCanvas;
	/** 服务器返回结果状态标志 */
	public byte netStatus = -1;			
	/** 服务器返回结果 提示信息 */
	public static String    gameInfo;   
	/** 游戏标示 */
	public static String    MID;		
	/** 版本号 ，0：最新 1：需要强制升级， 2：建议升级，有提示 3：配置文件更新请求*/
	public byte version = -1;				
	/** 更新提示信息 */
	public String updateDesc = "";		
	/** 更新地址 */
	public String updateURL  = "";		
	/** 如果等于true说明是第一次写档 */
	public boolean ifFirst = true;
	/** 文件版本 */
	public int fileVer = 100;
	/** 购物模式按钮的金币数量 */
	public int money = 0; 
	/** 购物模式按钮的铜钱数量 */
	public int goldCoin = 0; 
	/** 经验条上最大经验数 */
	public long expMax = 0;
	/** 等级 */
	public short Level = 0;
	/** 服务器返回的用户ID */
	public static int UID;
	/** 是否新玩家 */
	public byte isNewPlayer = -1;
	public byte playerNum;
	public static int roleId[] = null;
	public static String roleName[] = null;
	public static int rank[] = null;	
	public static byte roleTopNum;
	public static byte roleNum = 0;		
	public static byte playerType[] = null;	
	/** 角色ID */
	public static int PlayerID = 0;       
	/** 我的Member实例 */
	public OMember ogMember = null; 
	public static TDGAAccount Account;

	/**
	 * Points per level: 3 up to level 40, 4 for 41–60, 5 for 61–100, 6 above 100.
	 */
	private int getAttributeNum(int Level){
		int AttributeAdd = 3;
		if(Level > 100){
			AttributeAdd = 6;
		}else if(Level > 60){
			AttributeAdd = 5;
		}else if(Level > 40){
			AttributeAdd = 4;
		}
		
		return AttributeAdd;
	}

	/**
	 * 根据经验获得道行
	 * @param exp 当前经验
	 * @return 道行(XX甲子 XX年 XX天 XX时辰)
	 */
	public String getDaoHang(int exp){
		String Str = "";
		
		// Units: 72 exp per 天, 26280 per 年, 1576800 per 甲子, 6 per 时辰. For example, 26352 gives
		// "$1@年$1@天". Any remainder under 6 is dropped.
		int i = exp / (72 * 365 * 60);
		if(i > 0){
			Str += "$"+i+"@"+"甲子";
		}
		
		exp = exp % (72 * 365 * 60);
		i = exp/(72 * 365);
		if(i > 0){
			Str += "$"+i+"@"+"年";
		}
									
		exp = exp % (72 * 365);
		i = exp / 72;
		if(i > 0){
			Str += "$"+i+"@"+"天";
		}
		
		exp = exp % 72;
		i = exp / 6;
		if(i > 0){
			Str += "$"+i+"@"+"时辰";
		}
		
		// Returns "0" when every part is zero, which includes exp below 6 and negative exp.
		if(Str.equals("")){
			Str = "0";
		}
				
		return Str;
	}
	
	/**
	 * 根据经验获得道行(带$2格式)
	 * @param exp 当前经验
	 * @return 道行(XX甲子 XX年 XX天 XX时辰)
	 */
	public String getCut(long exp){
		String Str = "";
		
		
		// Same units as getDaoHang, but with the "$2" prefix. The 甲子 count is cast to int. The
		// remainder is always below 1576800, so it fits in an int.
		int i = (int)(exp / (72 * 365 * 60));
		if(i > 0){
			Str += "$2"+i+"@"+"甲子";
		}
		
		int n = (int)(exp % (72 * 365 * 60));
		i = n/(72 * 365);
		if(i > 0){
			Str += "$2"+i+"@"+"年";
		}
									
		n = n % (72 * 365);
		i = n / 72;
		if(i > 0){
			Str += "$2"+i+"@"+"天";
		}
		
		n = n % 72;
		i = n / 6;
		if(i > 0){
			Str += "$2"+i+"@"+"时辰";
		}
		
		if(Str.equals("")){
			Str = "0";
		}
		
		return Str;
	}
	
	/**
	 * 根据等级获得当前等级需求经验
	 */
	private long getUpExp(int lv){
		// Levels outside 1–100 fall through to 200. The product is int arithmetic, then divided
		// and scaled per band. For example, lv 10 gives 1496 and lv 21 gives 21225.
		long exp = 200;
		if(lv >= 1 && lv <= 20){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*1;
		}else if(lv >= 21 && lv <= 40){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*18/10;
		}else if(lv >= 41 && lv <= 60){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*49/10;
		}
		else if(lv >= 61 && lv <= 80){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*87/10;
		}
		else if(lv >= 81 && lv <= 90){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*214/10;
		}
		else if(lv >= 91 && lv <= 100){
			exp = ((lv-1)*(lv+2)*lv *12/10 + 200)*287/10;
		}
		
		return  exp;
	}

	/** 
	 * 升到下一级所需要的经验 
	 */
	private int getLevelUpExp(int lv){
		int sum = 0;
		// This is expMax minus the sum of the requirements of all levels below lv.
		for(int i = 1; i <= lv - 1; i++){
			sum += (int)getUpExp(i);
		}
		
		return (int)(expMax - sum);
	}
	
	/**
	 * 获得当前化神期陷印升级经验值
	 */
	private int getSNSUpExp(int lv){
		int exp = 0;
 		// Any other level, including zero or below, uses (lv-3)*100. For example, level 9 gives
 		// 600 and level 10 gives 700.
 		if(lv >= 1 && lv <= 9){
			exp = (lv + 3) * 50;
		}else
			exp = (lv - 3) * 100;
		
		return exp;
	}

	/** 获得天赋技能SKill类实例 */
	private Skill getSkillByID(int id) {
		Skill s = null;
		// The whole array is scanned, so the last match wins. Returns null when no skill has this
		// id.
		for(int i = 0; i < theCanvas.skillData.length; i++){
			if(theCanvas.skillData[i].EquipUID == id){
				s =  theCanvas.skillData[i];
			}
		}
		
		return s;
	}

	/**
	 * 进入游戏获取数据
	 */
	private void enterGame(DataInputStream datainputstream)
			throws IOException {
		// The reads below must stay in the exact order the server writes the fields.
		initogMemberState();
		
		ogMember.ogmUID  = datainputstream.readInt();           //角色ID
		ogMember.ogmName = datainputstream.readUTF();          	//角色名
		ogMember.ogmType = datainputstream.readByte();         	//职业 
		ogMember.ogmVipLevel = datainputstream.readInt();		//vip等级
		ogMember.ogmHead = datainputstream.readUTF();			// 头像 
		// Each head image is loaded once per name and then reused.
		if(!theCanvas.gamePlaying.imgPlayerListHeads.containsKey(ogMember.ogmHead)){
			theCanvas.gamePlaying.imgPlayerListHeads.put(ogMember.ogmHead, InitIMG.createImage("/" + ogMember.ogmHead + ".png"));
		}
		// Two shorts are read in turn. The first goes to this object and the second to the member.
		Level = datainputstream.readShort();                 
		ogMember.ogmLevel = datainputstream.readShort(); 		//等级
		ogMember.expMin       = datainputstream.readInt();      //当前经验值
		ogMember.expUpgradeNeed = datainputstream.readInt();    //升级所需的经验值
	    ogMember.meMaxHP = datainputstream.readInt();   		//最大气血
	    ogMember.meHP = datainputstream.readInt();   			//当前气血
	    ogMember.meMaxMP = datainputstream.readInt();   		//最大内息
	    ogMember.meMP = datainputstream.readInt();   			//内息
	    ogMember.attackMin = datainputstream.readInt();   		//小攻击力
	    ogMember.attackMax = datainputstream.readInt();     	//大攻击力
		ogMember.physicalDefense  = datainputstream.readInt();  //物防
		ogMember.hitRate  = datainputstream.readInt();    		//命中率
		ogMember.dodge  = datainputstream.readInt();    		//闪避率 
		ogMember.knockRate   = datainputstream.readInt();    	//暴击率 
		ogMember.toughness   = datainputstream.readInt();    	//韧性
		ogMember.armorPenetration     = datainputstream.readInt(); //破甲率
	    ogMember.speed = datainputstream.readInt();    			//速度
	    ogMember.meMaxSP = datainputstream.readInt();   		//最大灵气
	    ogMember.meSP = datainputstream.readInt();   			//灵气
	    money = datainputstream.readInt(); 						//银元
	    goldCoin = datainputstream.readInt(); 					//金元
	    
	    //更新属性加点列表
	    theCanvas.gamePlaying.shuxingME[0] = ogMember.strengthMax; 
		theCanvas.gamePlaying.shuxingME[1] = ogMember.hitRate;
		theCanvas.gamePlaying.shuxingME[2] = ogMember.agilityMax;
		theCanvas.gamePlaying.shuxingME[3] = ogMember.dodge;
		theCanvas.gamePlaying.shuxingME[4] = ogMember.telekinesisMax;
		theCanvas.gamePlaying.shuxingME[5] = ogMember.knockRate;
		theCanvas.gamePlaying.shuxingME[6] = ogMember.enduranceMax;
		theCanvas.gamePlaying.shuxingME[7] = ogMember.speed;

	}	
	
	/**
	 * 判断网络链接
	 */
	void cmd3328(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();	
		if (netStatus == 0) {
			switch (netStatus) {
			case 0:
			case 1:
			case 2:
				isNewPlayer = dis.readByte();
				/**
				 * 获得并设置SID UID
				 */
				String SID = dis.readUTF();
				String uidStr = dis.readUTF();
				MainMIDlet.setSid(SID);
				MainMIDlet.setUid(uidStr);
				
				/**
				 * 01版本号，0：最新 1：需要强制升级， 2：建议升级，有提示
				 */
				version = dis.readByte();
				// Version 1 sets the menu message but still parses the rest of the packet.
				if(version == 1){
					gameInfo = "发现新版本，请注意更新";
					netStatus = -66;
					theCanvas.changeToMenu();
				}else if(version == 2){
					updateDesc = dis.readUTF();
					updateURL = dis.readUTF();
					gameInfo = updateDesc;
					netStatus = -88;
					theCanvas.changeToMenu();
					break;
				}else if(version == 3){
					fileVer = dis.readShort();
					String FileNameStr = dis.readUTF();
					
					getFileName(FileNameStr);
				}
				
				UID = dis.readInt();//平台UID 跟角色ID不是一个概念
				int SessionID = dis.readInt();
				MIDlet.netManager.setSessionID(SessionID);			
				
				/**
				 * 设置游戏标示
				 */
				MID = theCanvas.gameWorld.NameString;
				/**
				 * 是否可以充值
				 */
				MIDlet.payOpen = dis.readByte() == 1;
				
				theCanvas.gameMenu.seleteName = dis.readUTF();
				
				theCanvas.gameMenu.username = theCanvas.gameMenu.seleteName;				
				if (netStatus == 0) {
	
					theCanvas.gameMenu.zones.clear();
					List<ZoneInfo> serverList = new ArrayList<ZoneInfo>();
					ServerInfo lastServerInfo = null;
					
					//上次登陆的服务器信息
					byte lastserverSign = dis.readByte();// 0：没有上次登陆服务器列表  1：上次登陆的服务器信息
					if (lastserverSign == 1) {//上次登陆的服务器信息
						lastServerInfo = new ServerInfo();
						lastServerInfo.id = dis.readShort();
						lastServerInfo.name = dis.readUTF();
						lastServerInfo.ServerIP = dis.readUTF();
						lastServerInfo.ServerPort = dis.readUTF();
						lastServerInfo.status = dis.readByte();//1 新服,2:爆满,3:维护,4:推荐
						lastServerInfo.lastServerSign = dis.readByte();//0:非上次登陆过的服务器  1: 上次登陆过的服务器
					}
				
					//解析服务器列表
					byte FuWuqiNum = dis.readByte();		
					// Every zone starts with the last-login server, when there is one.
					for (int i=0;i<FuWuqiNum;i++)
					{
						byte fuwuqiNumber = dis.readByte();//该区服务器数量
						ZoneInfo zoneInfo = new ZoneInfo();
						
						if(lastServerInfo != null){
							zoneInfo.servers.add(lastServerInfo);
						}
						
						//服务器信息
						for (int j = 0; j < fuwuqiNumber; j++) {
							// Zone id and name come with each server record, so the last record in
							// a zone sets them.
							zoneInfo.id = dis.readByte();
							zoneInfo.name = dis.readUTF();
							
							ServerInfo serverInfo = new ServerInfo();
							serverInfo.id = dis.readShort();
							serverInfo.name = dis.readUTF();
							serverInfo.ServerIP = dis.readUTF();
							serverInfo.ServerPort = dis.readUTF();
							serverInfo.status = dis.readByte();
							serverInfo.lastServerSign = dis.readByte();// 0:非上次登陆过的服务器  1: 上次登陆过的服务器
							
							zoneInfo.servers.add(serverInfo);
						}
						
						serverList.add(zoneInfo);
					}
					
					theCanvas.gameMenu.zones = serverList;
									
					//服务器列表和图片列表同时创建
					ZoneInfo zone = theCanvas.gameMenu.zones.get(0);
					if (theCanvas.gameMenu.searchServerBn == null) {
						theCanvas.gameMenu.searchServerBn = new Button[zone.servers.size()];
						for (int i = 0; i < theCanvas.gameMenu.searchServerBn.length; i++)
							theCanvas.gameMenu.searchServerBn[i] = new Button(theCanvas.gameMenu.searchServerBnImg[zone.servers.get(i).status], 0);
					}
				}
				/**服务器满员*/
				if (netStatus == 1) {										
					//登陆失败
					ogMember.ogmSex = -1;
					gameInfo = "服务器满员请重试";
					theCanvas.changeToMenu();
				}else if(netStatus == 2){
					
					byte l1 = dis.readByte();//省市区数量
					localList = new LocaList[l1];
					for(int i = 0; i < l1; i++){
						localList[i] = new LocaList();
						byte l2 = dis.readByte();//服务器ID数量
						localList[i].locaID = dis.readByte();//省市区ID
						localList[i].locaName = dis.readUTF();//省市区名字
						localList[i].svrList = new LocaList[l2];
						
						for(int j = 0; j < l2; j++){
							localList[i].svrList[j] = new LocaList();
							localList[i].svrList[j].locaID = dis.readShort();//服务器ID
							localList[i].svrList[j].locaName = dis.readUTF();//服务器名字
							
							byte l3 = dis.readByte();//同一个服务器的好友的数量
							localList[i].svrList[j].svrType = l3;
							localList[i].svrList[j].friendName = new String[l3];
							for(int k = 0; k < l3; k++){
								localList[i].svrList[j].friendName[k] = dis.readUTF();
								
							}
						}
					}
				}
				//主动断开连接
				MIDlet.netManager.disConnection();
				
				break;
			default:
				//登陆失败
				ogMember.ogmSex = -1;
				netStatus = -44;
				gameInfo = dis.readUTF();
				theCanvas.changeToMenu();
				break;
			}
			
		}  else if (netStatus == -2) {
			// Status -2 carries a download URL and a version string. Status -1 carries only a
			// message.
			theCanvas.gameMenu.downloadUrl = dis.readUTF();
			theCanvas.gameMenu.newVersion = dis.readUTF();
		} else if (netStatus == -1) {
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}
	}
	LocaList[] localList;
	/**
	 * 若上次登陆的服务器在服务器列表中，则将其作为单独一区加入列表首位
	 * 
	 * @param lastServerInfo
	 */
	private List<ZoneInfo> addLastServerToServerList(ServerInfo lastServerInfo, List<ZoneInfo> serverList) {
		// The same list is returned, with the last server added at the front as its own zone only
		// when its id appears in some zone.
		if (lastServerInfo != null) {
			if(serverList.size() == 0){
				return serverList;
			}else{
				for (ZoneInfo zoneInfo : serverList) {
					for (ServerInfo serverInfo : zoneInfo.servers) {
						if (serverInfo.id == lastServerInfo.id) {
							ZoneInfo lastZoneInfo = new ZoneInfo();
							lastZoneInfo.servers.add(lastServerInfo);
							serverList.add(0, lastZoneInfo);
							return serverList;
						}
					}
				}
			}
		}
		return serverList;
	}
	
	void  cmd3330(DataInputStream dis) throws IOException {
		byte serverSt = dis.readByte();
						
		switch(serverSt){
		//成功（数据），跳进主界面
		case 0:
			MIDlet.netManager.setSessionID(dis.readInt());
			roleTopNum = dis.readByte();
			roleNum = dis.readByte();
			// Old role arrays are cleared first, so a reply without roles leaves no stale list.
			roleId = null;
			roleName = null;
			rank = null;
			playerType = null;
			// With no roles, the server sends talent screens instead, keyed by screen index cast
			// to byte.
			if (roleNum == 0) {
				 int playNum = dis.readInt(); // 多少个天赋界面
				for(int i = 0; i < playNum; i++){
					int tianfuNum = dis.readInt(); //多少项天赋
					Vector<Skill> tianFuSkill = new Vector<Skill>();
					for(int j = 0; j < tianfuNum; j++){
						Skill skill = new Skill();
						skill.EquipName = dis.readUTF();
						skill.ImageID = dis.readUTF();
						skill.EquipDescribe = dis.readUTF(); //天赋为空字符串
						
						//加入技能图片列表中
						GameIcon.addGoodsIcon(skill.ImageID);
						
						tianFuSkill.addElement(skill);
					}
					//记录天赋信息
					theCanvas.gameMenu.allPlayerTianFuSkillInfo.put((byte)i, tianFuSkill);
				}
				break;
			} else {
				roleId = new int[roleNum];
				roleName = new String[roleNum];
				rank = new int[roleNum];
				playerType = new byte[roleNum];						
				for (byte i = 0; i < roleNum; i++) {
					if (i < roleNum) {
						roleId[i] = dis.readInt();
						playerType[i] = dis.readByte();
						rank[i] = dis.readInt();
						roleName[i] = dis.readUTF();
					} else {
						roleId[i] = -1;
						playerType[i] = -1;
						rank[i] = -1;
						roleName[i] = "创建新角";
					}
				}
				break;
			}

		case -1:
			if (ifFirst) {
				ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
			}
			gameInfo = dis.readUTF();
			netStatus = -44;
			theCanvas.changeToMenu();
			break;
		case -2:
			if (ifFirst) {
				ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
			}
			gameInfo = dis.readUTF();
			netStatus = -2;
			theCanvas.changeToMenu();
			break;
		case -3:
			if (ifFirst) {
				ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
			}
			gameInfo = dis.readUTF();
			// Status -3 is shown to the menu as netStatus 1.
			netStatus = 1;
			theCanvas.changeToMenu();
			break;
		default:
			break;
		}	
	}
	
	//进入游戏
	void  cmd3331(DataInputStream dis) throws IOException {	
			byte RT = dis.readByte();
			switch(RT){
			//成功（数据），跳进主界面
			case 0:
				// The new-player byte comes twice in this packet. The later one, inverted, drives
				// eTempIsNewPlayer.
				isNewPlayer = dis.readByte();				
				theCanvas.serviceID = dis.readInt(); //服务器ID
				
				MainCanvas.ifGoXinshou = false;
				MainCanvas.ifFristXunLian = false;
				try {
					//进入游戏清空bean数据
					clearPlayer();
										
					//进行主界面数据初始化
					enterGame(dis);
					
					byte isNewplayer = dis.readByte();
					// 0 means new player.
					theCanvas.eTempIsNewPlayer = isNewplayer != 0? false :true;
					theCanvas.eNewPlayerAgainPaces = dis.readByte();
					log.i("新手的步数", "=====>>>>" + theCanvas.eTempIsNewPlayer + "<===>" + theCanvas.eNewPlayerAgainPaces);
					theCanvas.gameMenu.lotteryCiShu = dis.readInt();//免费抽奖次数
					
					//***********************TD统计角色开始********************************
					/* TD统计 */					
					/* ---------------角色id---------------- */
					PlayerID = ogMember.ogmUID;
					Account = TDGAAccount.setAccount(PlayerID + "");
							
					/* ---------------创建角色---------------- */
					Account.setAccountType(TDGAAccount.AccountType.REGISTERED);
					
					/* ---------------角色等级---------------- */
					Account.setLevel(ogMember.ogmLevel);
							
					/* ---------------区服名字--------------- */
					Account.setGameServer(theCanvas.serviceID+ "");
												
					String  accountName = ogMember.ogmName;
															
					/* ---------------游戏名字--------------- */
					String oName;
					// Names starting with "$0x" drop their first 15 characters and the last one
					// before being sent as the account name.
					if(ogMember.ogmName.substring(0, 3).equals("$0x")){
						accountName = ogMember.ogmName.substring(15, ogMember.ogmName.length()-1);
					}
					oName = accountName;
					Account.setAccountName(oName);
					SharedPreferences sharedPre = MIDlet.activity.getSharedPreferences("playId_key", MIDlet.activity.MODE_PRIVATE);
					int playDedID = sharedPre.getInt("playId_key", -1);
					// The stored id is written only when it differs from the current role.
					if(playDedID != PlayerID){
						SharedPreferences.Editor editor = sharedPre.edit();
						editor.putInt("playId_key", PlayerID);
						editor.commit();
					}
					readInfo();
					writeInfo();
					//***********************TD统计角色结束********************************
				} catch (EOFException e) {
					gameInfo = "数据异常(3331)";
					theCanvas.changeToMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				break;
			case -1:
				if (ifFirst) {
					ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
				}
				gameInfo = dis.readUTF();
				netStatus = 1;
				theCanvas.changeToMenu();
				break;
			case -2:
				if (ifFirst) {
					ogMember.ogmSex = -1; 		//如果是首次连接服务器 则 清空
				}
				gameInfo = dis.readUTF();
				netStatus = -44;
				theCanvas.changeToMenu();
				break;
			}
				
			
	}

	public	 void	 cmd9200(DataInputStream dis) throws IOException {
		netStatus = dis.readByte();
		if (netStatus == 0) {
			int fifhtLogLen = dis.readInt();
			// The log is cleared before reading, so each reply replaces the previous one.
			theCanvas.gamePlaying.fightLog.removeAllElements();
			if (fifhtLogLen > 10) {
				// Beyond 10 lines the scroll range is (len-11)*flhs. For example, 15 lines give
				// 4*flhs. The view is reset to the top either way.
				theCanvas.gamePlaying.fightLogHCount = (fifhtLogLen - 11) * theCanvas.gamePlaying.flhs;
				theCanvas.gamePlaying.fightLogMoveY  = 0;
			}else{
				theCanvas.gamePlaying.fightLogHCount = 0;
				theCanvas.gamePlaying.fightLogMoveY  = 0;
			}
			for (int i = 0; i < fifhtLogLen; i++) {
				String str = dis.readUTF();
				theCanvas.gamePlaying.fightLog.add(str);
				System.out.println(str);
			}
			theCanvas.gamePlaying.isShowFightLog = true;
		}else{
			theCanvas.isTiShi = 2;
			gameInfo = dis.readUTF();
		}	
	}

}
