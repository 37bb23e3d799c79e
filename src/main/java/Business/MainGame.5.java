package Business;

import Sdk.animation.Animation;
import Sdk.net.NetHandler;

import com.sdk.downjoy.R;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * 逻辑类
 */
public final class MainGame implements NetHandler {

    /** 发送的提示文字 **/
    public static String gameInfo;

    /** 发送命令时附带的参数 */
    public Hashtable<String, String> mgHasttable;

    public OMember ogMember = null;

    /** 服务器返回这次请求操作的结果，是否成功 */
    public byte netStatus = -1;

    /* 爵位 */
    public short Level = 0;

    public MainCanvas theCanvas;

    /**
     * 剧情任务
     * @param dis
     * @throws IOException
     */
    private void cmd6126(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
        	
            theCanvas.gamepve.thePlotState = dis.readByte();//当前剧情状态	
            
            // Only state 1 carries a plot list. Any other state leaves the previous arrays
            // untouched.
            if (theCanvas.gamepve.thePlotState ==1) {
            	// Cleared before reading, so a stream that fails partway leaves these null rather
            	// than holding a mix of old and new plot data.
            	theCanvas.gamepve.taskThePlotType = null;
            	theCanvas.gamepve.taskThePlotId = null;
            	theCanvas.gamepve.taskThePlotLocation = null;
            	theCanvas.gamepve.taskThePlotInfomation = null;
            	
            	theCanvas.gamepve.taskThePlotImage = null;
            	theCanvas.gamepve.taskThePlotName = null;
            	
				int Count = dis.readInt();
            	Vector<Byte> plotTypes = new Vector<Byte>();
            	Vector<Integer> plotIds = new Vector<Integer>();
            	Vector<Byte> plotLocations = new Vector<Byte>();
            	Vector<String> plotInfos = new Vector<String>();
            	Vector<String> plotImages = new Vector<String>();
            	Vector<String> plotNames = new Vector<String>();
            	// The fields of each entry are read in a fixed order: type, id, then image and
            	// name only when the type is 1, then location and text. A change on either side
            	// shifts every field that follows.
            	for (int i=0;i<Count;i++) {
                	byte plotType = dis.readByte();//1=发布者，0=接受者
                	plotTypes.add(plotType);
                	plotIds.add(dis.readInt());//当前剧情id
                	if (plotType ==1) {
                		String plotImage = dis.readUTF();//.mdl名字
                		plotImages.add(plotImage);
                		theCanvas.gamepve.addTaskShowAni(plotImage);
                		plotNames.add(dis.readUTF());
                	}else{
                		// Receiver lines carry no model or name on the wire. They get an empty
                		// image and the player's own name so every vector stays the same length;
                		// ogMember must be set before this reply arrives.
                		plotImages.add("");//.mdl名字
                		plotNames.add(ogMember.ogmName);
                	}
                	
                	
                	plotLocations.add(dis.readByte());////对话在0左，1右，
                	plotInfos.add(dis.readUTF());	
				}
            	// Sizing from the vector rather than Count means a zero or negative Count gives
            	// empty arrays instead of a negative array size. All six vectors get one entry per
            	// loop pass, so index i refers to the same plot line in every array.
            	int plotCount = plotTypes.size();
            	theCanvas.gamepve.taskThePlotType = new byte[plotCount];
            	theCanvas.gamepve.taskThePlotId = new int[plotCount];
            	theCanvas.gamepve.taskThePlotLocation = new byte[plotCount];
            	theCanvas.gamepve.taskThePlotInfomation = new String[plotCount];
            	theCanvas.gamepve.taskThePlotImage = new String[plotCount];
            	theCanvas.gamepve.taskThePlotName = new String[plotCount];
            	for (int i=0;i<plotCount;i++) {
                	theCanvas.gamepve.taskThePlotType[i] = plotTypes.elementAt(i);
                	theCanvas.gamepve.taskThePlotId[i] = plotIds.elementAt(i);
                	theCanvas.gamepve.taskThePlotImage[i] = plotImages.elementAt(i);
                	theCanvas.gamepve.taskThePlotName[i] = plotNames.elementAt(i);
                	theCanvas.gamepve.taskThePlotLocation[i] = plotLocations.elementAt(i);
                	theCanvas.gamepve.taskThePlotInfomation[i] = plotInfos.elementAt(i);
            	}
            }
            
            
        } else {
        	// On failure the server sends a message string, shown through prompt mode 2.
        	theCanvas.isTiShi =2;
            gameInfo = dis.readUTF();
        }
    }
    /**
     * 排行榜的信息
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd6600(DataInputStream dis) throws IOException {
        // A failed reply reads nothing further and leaves the leaderboard fields unchanged.
        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gamePlaying.cm_TopListType = dis.readByte();// 排行榜的类型
            
            theCanvas.gamePlaying.cm_TodayPlayerTopListNumber = dis.readInt();// 今日排行人数
            theCanvas.gamePlaying.todayPlayerTopList = null;
            theCanvas.gamePlaying.todayPlayerTopList = new Vector<ChallengeMatchPlayerInfo>();
            for (int i = 0; i < theCanvas.gamePlaying.cm_TodayPlayerTopListNumber; i++) {            	
            	ChallengeMatchPlayerInfo myCMP = new ChallengeMatchPlayerInfo();
            	myCMP.headFileName = dis.readUTF();// 头像
                 
            	myCMP.initPlayerHead(myCMP.headFileName);
            	myCMP.name = dis.readUTF();//名字
                 
                myCMP.winningStreakNumber = dis.readInt();//连杀数
                 
                myCMP.achieveTime = dis.readUTF();//达到冠宝的时间
                 
                theCanvas.gamePlaying.todayPlayerTopList.add(myCMP);
            }
            theCanvas.gamePlaying.cm_TodayMostWinningStreakNumber = dis.readInt();// 今日最高连杀
            theCanvas.gamePlaying.cm_SelfRank = dis.readInt();// 自己的当前排名
            theCanvas.gamePlaying.cm_SelfWinningStreakNumber = dis.readInt();// 自己的连续胜利数
            theCanvas.gamePlaying.cm_CurTopListAwardInfo = dis.readUTF();// 当前排行前X名的奖励
            theCanvas.gamePlaying.cm_HasAwardInfo = dis.readByte();// 是否有可以领取的奖励
            // Cleared before the flag is tested, so the yesterday list is null whenever no award
            // info is sent.
            theCanvas.gamePlaying.yesterdayPlayerTopList = null;
            if (theCanvas.gamePlaying.cm_HasAwardInfo == 1) {
            	theCanvas.gamePlaying.cm_YesterdayTopListNumber = dis.readInt();// 昨日排行人数
                theCanvas.gamePlaying.yesterdayPlayerTopList = new Vector<ChallengeMatchPlayerInfo>();
                
                
                for (int i = 0; i < theCanvas.gamePlaying.cm_YesterdayTopListNumber; i++) {
                	ChallengeMatchPlayerInfo myCMP = new ChallengeMatchPlayerInfo();
                	myCMP.headFileName = dis.readUTF();// 头像
                     
                	myCMP.initPlayerHead(myCMP.headFileName);
                	myCMP.name = dis.readUTF();//名字
                     
                    myCMP.winningStreakNumber = dis.readInt();//连杀数
                     
                    myCMP.achieveTime = dis.readUTF();//达到冠宝的时间
                     
                    theCanvas.gamePlaying.yesterdayPlayerTopList.add(myCMP);
                }
                theCanvas.gamePlaying.cm_SelfYesterdayRank = dis.readInt();// 自己昨天的排名
                theCanvas.gamePlaying.cm_AwardNumber = dis.readInt();// 可以领取第几个奖励
            }
            theCanvas.gamePlaying.cm_HasChallengeBeforeInfo = dis.readByte();// 是否有当前挑战之前的信息提示（冷却时间提示）
            if (theCanvas.gamePlaying.cm_HasChallengeBeforeInfo == 1) {
                // When the flag is not 1 this text is not read and keeps its previous value.
                theCanvas.gamePlaying.cm_ChallengeBeforeInfo = dis.readUTF();
            }
            theCanvas.gamePlaying.cm_HasChallengePlayer = dis.readByte();// 有无挑战对手
            if (theCanvas.gamePlaying.cm_HasChallengePlayer == 1) {
            	theCanvas.gamePlaying.challengePlayer = null;
            	theCanvas.gamePlaying.challengePlayer = new Member();
                // UID
            	theCanvas.gamePlaying.challengePlayer.ogmUID = dis.readInt();
                // 等级
            	theCanvas.gamePlaying.challengePlayer.ogmLevel = dis.readInt();
                // 头像
            	theCanvas.gamePlaying.challengePlayer.ogmHead = dis.readUTF();
                // USERNAME
            	theCanvas.gamePlaying.challengePlayer.ogmName = dis.readUTF();
                // 动画文件名
                String ogm_ani = dis.readUTF();
                // The model path is built from the sent name: "abc" becomes "model/abc.mdl".
                theCanvas.gamePlaying.challengePlayer.ani = new Animation("model/" + ogm_ani + ".mdl");
                theCanvas.gamePlaying.challengePlayer.ani.setAction(2, 1);
            } else {
                // 不能挑战的原因说明
            	theCanvas.gamePlaying.cm_NotCanChallengePlayer = dis.readUTF();
            }
            // The award view flag mirrors cm_HasAwardInfo, so it is shown only when award data was
            // sent.
            if (theCanvas.gamePlaying.cm_HasAwardInfo == 1) {

            	theCanvas.gamePlaying.isShowMorrowAward = true;
            } else {

            	theCanvas.gamePlaying.isShowMorrowAward = false;
            }
        }
    }

    /**
     * 挑战赛开启状态及榜首玩家信息
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd6602(DataInputStream dis) throws IOException {

        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gameMenu.pms_ChallengeOpen = dis.readByte();
            // Area type and leader fields are sent only while the challenge is open. Otherwise
            // they keep earlier values.
            if (theCanvas.gameMenu.pms_ChallengeOpen == 1) {
                // 副本(等级区域)类型
                theCanvas.gameMenu.pms_LevelAreaType = dis.readByte();
                // 有无前一名玩家信息
                theCanvas.gameMenu.pms_HasFirst = dis.readByte();
                if (theCanvas.gameMenu.pms_HasFirst == 1) {
                    // 前一名玩家头像
                    theCanvas.gameMenu.pms_FirstHeadFileName = dis.readUTF();
                    // 前一名玩家名字
                    theCanvas.gameMenu.pms_FirstName = dis.readUTF();
                    // 前一名玩家连杀数
                    theCanvas.gameMenu.pms_WinningStreak = dis.readInt();
                }
            }
            
            // The rank is copied from Level on every successful reply, whether or not the
            // challenge is open.
            theCanvas.gamePlaying.eCurrentMilitaryRank = Level;
        }
    }

    /**
     * 开宝箱
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5218(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gamePlaying.hasOpenBaoXiang = true;
            // The box screen is created on first use. It must exist before paiChuCards is assigned
            // below.
            if (theCanvas.gameBox == null) {
                theCanvas.gameBox = new GameBox(theCanvas, this);
            }
            // 按需加载宝箱界面图片
            if (Image.isEmpty(theCanvas.box_back)) {
                theCanvas.box_back = InitIMG.createImage("/choujiang_backpic.png");
            }
            if (Image.isEmpty(theCanvas.box_huodejiangli)) {
                theCanvas.box_huodejiangli = InitIMG.createImage("/choujiang_tishizi.png");
            }
            if (theCanvas.bxChouJiangbn == null) {
                theCanvas.bxChouJiangbn = new Button(InitIMG.createImage("/choujiang_choujiang.png"), 0);
                theCanvas.bxChouJiangbn.setMultipleArea(0.7F, 0.7F);
            }
            if (Image.isEmpty(theCanvas.box_baoxiang)) {
                theCanvas.box_baoxiang = InitIMG.createImage("/choujiang_baoxiang.png");
            }
            // 跳过一个不用的字段
            dis.readUTF();
            // Cleared before the goods loop so the list holds only this box's items.
            theCanvas.baoxiangImgList.removeAllElements();
            GameBox.lucky_Cardnum = dis.readInt();
            GameBox.lucky_CardID = dis.readInt();
            GameBox.lucky_CardPrice = dis.readInt();
            GameBox.lucky_CardType = dis.readByte();
            theCanvas.gameBox.paiChuCards = null;
            int cards = dis.readInt();
            ByteArrayOutputStream cardBytes = new ByteArrayOutputStream();
            for (int i = 0; i < cards; i++) {
                // The cards are copied one byte at a time; a count of zero yields an empty array,
                // not null.
                cardBytes.write(dis.readByte());
            }
            theCanvas.gameBox.paiChuCards = cardBytes.toByteArray();
            // 宝箱中的物品
            int goodsCount = dis.readByte();
            for (int i = 0; i < goodsCount; i++) {
                Goods goods = new Goods();
                goods.EquipIndex = (short) i;
                goods.isCardUp = true;
                goods.isPaiChuUsable = true;
                goods.EquipUID = dis.readInt();
                goods.equipKind = dis.readByte();
                goods.EquipType = dis.readByte();
                goods.ImageID = dis.readUTF();
                GameIcon.addGoodsIcon(goods.ImageID);
                goods.choosedpercent = dis.readByte();
                // Kind 2 carries a job type before the name and the equipment block after it.
                // Every other kind carries only a description.
                if (goods.equipKind == 2) {
                    goods.jobType = dis.readByte();
                }
                goods.EquipName = dis.readUTF();
                if (goods.equipKind == 2) {
                    // 装备
                    goods.equipLevel = dis.readInt();
                    goods.equipOccupation = dis.readUTF();
                    goods.equipBasicsAttribute = dis.readUTF();
                    goods.equipQualityAttribute = dis.readUTF();
                    goods.equipSuitID = dis.readInt();
                    // Suit entries and the suit attribute are on the wire only when the suit id is
                    // non-zero.
                    if (goods.equipSuitID != 0) {
                        int suitCount = dis.readInt();
                        for (int j = 0; j < suitCount; j++) {
                            // Even-indexed strings get a leading "|" and six trailing spaces, so
                            // pairs share one segment. With four strings a, b, c, d this appends
                            // "|a      b|c      d".
                            goods.equipSuitInfo += (j % 2 == 0 ? "|" : "") + dis.readUTF()
                                    + (j % 2 == 0 ? "      " : "");
                        }
                        goods.equipSuitAttribute = dis.readUTF();
                    }
                    goods.equipQuality = dis.readByte();
                } else {
                    goods.EquipDescribe = dis.readUTF();
                }
                theCanvas.baoxiangImgList.add(goods);
            }
            // The animation state is reset before igInit so every opening starts from the same
            // position and alpha.
            theCanvas.gameBox.isShowBaoXiangAction = true;
            theCanvas.gameBox.isShowKaiBaoXiang = false;
            theCanvas.gameBox.baoXiangActOffsetY = 280;
            theCanvas.gameBox.chouJiangImgAlp = 0;
            theCanvas.isChoujiangOrBaoxiang = 1;
            theCanvas.gameBox.igInit();
        } else {
            theCanvas.isTiShi =2;
            gameInfo = dis.readUTF();
        }
    }

    private void cmd6101(DataInputStream dis) throws IOException {
    }

    /**
     * 任务列表
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5102(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
            theCanvas.gameMission.v_Missions.removeAllElements();
            theCanvas.gameMission.v_Missions_Complet = dis.readUTF();
            theCanvas.gameMission.show_missionType = 1;
            int num = dis.readInt();
            // 超过4条时的可滚动高度
            if (num > 4) {
                theCanvas.gameMission.contentCount = (num - 4) * theCanvas.gameMission.iths;
            } else {
                theCanvas.gameMission.contentCount = 0;
            }
            for (int i = 0; i < num; i++) {
                Goods mission = new Goods();
                mission.EquipUID = dis.readInt();
                mission.isNew = dis.readByte();
                mission.EquipName = dis.readUTF();
                mission.EquipDescribe = dis.readUTF();
                // Names over 12 characters keep their first 12 and gain six dots, so a
                // 15-character name shows as 18 characters.
                if (mission.EquipName.length() > 12) {
                    mission.EquipName = mission.EquipName.substring(0, 12) + "......";
                }
                mission.level = dis.readByte();
                mission.ifUsed = dis.readByte();
                theCanvas.gameMission.v_Missions.addElement(mission);
            }
            if (theCanvas.gameMission.rw_WanChengBn != null) {
                theCanvas.gameMission.rw_WanChengBn = null;
            }
            theCanvas.gameMission.rw_WanChengBn = new Button[theCanvas.gameMission.v_Missions.size()];
            for (int i = 0; i < theCanvas.gameMission.rw_WanChengBn.length; i++) {
                theCanvas.gameMission.rw_WanChengBn[i] = new Button(theCanvas.gameMission.m_wancheng, 0);
            }
            theCanvas.gameMission.isShowMission = true;
            if (theCanvas.gameMission.v_Missions.size() > 0) {
                theCanvas.current_mission_ID = theCanvas.gameMission.v_Missions.elementAt(0).EquipUID;
            }
            theCanvas.reward_offy = 0;
            // This runs after the first mission is picked, so isMission_21 always overrides it
            // with 30.
            if (theCanvas.isMission_21) {
                theCanvas.current_mission_ID = 30;
            }
        } else {
            theCanvas.isTiShi =2;
            gameInfo = dis.readUTF();
        }
    }

    /**
     * 任务详情
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5101(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        if (netStatus == 0) {
            // Only mission 12 sends this extra int ahead of the purpose text. It must be read
            // first or the purpose read is misaligned.
            if (theCanvas.current_mission_ID == 12) {
                theCanvas.isSendSystemEmail = (dis.readInt() == 0);
            }
            theCanvas.gameMission.mission_purpose = dis.readUTF();
            // The "+" is escaped because split takes a regular expression. "a+b" gives {"a", "b"}.
            theCanvas.gameMission.temp = theCanvas.gameMission.mission_purpose.split("\\+");
            theCanvas.gameMission.isShowMission = true;
            int cou = 0;
            // Any mission with a UID over 100, or the current mission already marked used,
            // disables doing it. The loop stops at the current mission's match, and isDoMission
            // becomes true only when neither case was seen.
            for (int i = 0; i < theCanvas.gameMission.v_Missions.size(); i++) {
                Goods mission = theCanvas.gameMission.v_Missions.elementAt(i);
                if (mission.EquipUID > 100) {
                    theCanvas.gameMission.isDoMission = false;
                    cou++;
                }
                if (mission.EquipUID == theCanvas.current_mission_ID && mission.ifUsed == 1) {
                    theCanvas.gameMission.isDoMission = false;
                    cou++;
                    break;
                }
            }
            if (cou == 0) {
                theCanvas.gameMission.isDoMission = true;
            }
            theCanvas.gameMission.show_missionType = 0;
        }
    }

    /**
     * 任务列表
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd5100(DataInputStream dis) throws IOException {
        netStatus = dis.readByte();
        // The list is emptied even when the request failed, so a stale list is never shown.
        theCanvas.gameMission.v_Missions.removeAllElements();
        if (netStatus == 0) {
            int num = dis.readInt();
            if (num > 4) {
                theCanvas.gameMission.contentCount = (num - 4) * theCanvas.gameMission.iths;
            } else {
                theCanvas.gameMission.contentCount = 0;
            }
            if (num <= 0) {
                gameInfo = MIDlet.getStringInfo(R.string.STRID_10135);
                theCanvas.isTiShi =2;
            }
            for (int i = 0; i < num; i++) {
                Goods mission = new Goods();
                mission.EquipUID = dis.readInt();
                mission.isNew = dis.readByte();
                mission.EquipName = dis.readUTF();
                mission.EquipDescribe = dis.readUTF();
                if (mission.EquipName.length() > 12) {
                    mission.EquipName = mission.EquipName.substring(0, 12) + "......";
                }
                mission.level = dis.readByte();
                mission.ifUsed = dis.readByte();
                theCanvas.gameMission.v_Missions.addElement(mission);
            }
            // Buttons are rebuilt only when missions arrived. An empty reply keeps the previous
            // button array.
            if (num > 0) {
                if (theCanvas.gameMission.rw_WanChengBn != null) {
                    theCanvas.gameMission.rw_WanChengBn = null;
                }
                theCanvas.gameMission.rw_WanChengBn = new Button[theCanvas.gameMission.v_Missions.size()];
                for (int i = 0; i < theCanvas.gameMission.rw_WanChengBn.length; i++) {
                    theCanvas.gameMission.rw_WanChengBn[i] = new Button(theCanvas.gameMission.m_wancheng, 0);
                }
            }
            if (theCanvas.gameMission.v_Missions.size() > 0) {
                theCanvas.current_mission_ID = theCanvas.gameMission.v_Missions.elementAt(0).EquipUID;
            }
            // 主菜单下只有一个未完成的11号任务时，直接请求任务详情
            if (num == 1 && theCanvas.gameMission.v_Missions.elementAt(0).EquipUID < 100
                    && theCanvas.gameMission.v_Missions.elementAt(0).ifUsed == 0
                    && theCanvas.iCanvas == theCanvas.gameMenu && theCanvas.current_mission_ID == 11) {
                // The mission id is placed in the parameter table before the send call.
                mgHasttable.put("missionID", "" + theCanvas.gameMission.v_Missions.elementAt(0).EquipUID);
                gameSendCmd(5101, true);
            }
        } else {
            gameInfo = MIDlet.getStringInfo(R.string.STRID_10136);
            theCanvas.isTiShi =2;
        }
    }

    /**
     * 家园信息
     * 
     * @param dis
     *            文本输入流
     * @throws IOException
     */
    private void cmd24074(DataInputStream dis) throws IOException {
        // The home fields follow whatever cmd4074 consumes from the stream, and are read only when
        // netStatus is 0.
        cmd4074(dis);
        if (netStatus == 0) {
            theCanvas.gameHome.m_CurJingLi = dis.readInt();
            theCanvas.gameHome.m_CurShushi = dis.readInt();
            theCanvas.gameHome.m_DongTaiCount = dis.readInt();
            // The count is capped at 100, so a reply of 250 becomes 100.
            if (theCanvas.gameHome.m_DongTaiCount > 100) {
                theCanvas.gameHome.m_DongTaiCount = 100;
            }
            // The times value is on the wire only after a flag of 1. Otherwise the previous value
            // stays.
            if (dis.readByte() == 1) {
                theCanvas.gameHome.m_LiaoYangTimes = dis.readInt();
            }
        }
    }

    private void cmd4074(DataInputStream dis) throws IOException {
    }
}
