package Business;
import Sdk.net.NetHandler;

import com.sdk.downjoy.R;
import com.tendcloud.tenddata.TDGAItem;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public final class MainGame implements NetHandler {
    public static String gameInfo;
    public static String gameInfo_1;
    public SysTrap theTrap;
    public String[] zhenfaName;
    public int[] zhenfaId;
    public String[] zhenfaCanString;
    public Vector mailList = null;
    public Vector chouren = new Vector<>();
    public int[] banghuiId;
    public String[] banghuiName;
    public byte netStatus = -1;
    public boolean ifPanshi = false;
    public boolean ifBangzhu = false;
    public int money = 0;
    public Vector student = null;
    public Hashtable<String, String> mgHasttable;
    public Vector bangHuiList = null;
    public Vector bangZhanList = null;
    public Vector bangHuiSearch = null;
    public Vector banghui = new Vector<>();
    public short toMap = 0;
    public MainCanvas theCanvas;
    public int points = 0;
    public Vector zhenfaVc = null;
    public long expMax = 0L;
    public int caiexpMin = 0;
    public short maxBag = 20;
    public Vector onlineUserList = null;
    public int BUYTYTE = -1;
    public Vector ogmTitle;
    public OMember ogMember = null;
    public int propOk = 0;
    public Vector<Member> frienderList = null;
    public Vector<Member> enemeyList = null;
    public Vector recipeListVector = null;
    public boolean ifRecFinish = false;
    public String gameTips = "";
    public int goldCoin = 0;
    public Vector v_temp = null;

    private Byte otherCMD(int cmd, DataInputStream dis)
            throws IOException {
        switch (cmd) {
            case 500:
                gameInfo = "服务器错误";
                this.netStatus = -1;
                this.theCanvas.iCanvas.igGameStatus = 126;
                return 0;
            case 2269:
                return 0;
            case 2276: {
                int playerID = dis.readInt();
                if (this.theCanvas.gamePlaying.mubiaoPlayer != null
                        && this.theCanvas.gamePlaying.mubiaoPlayer.ogmUID == playerID) {
                    this.theCanvas.gamePlaying.mubiaoPlayer = null;
                }

                for (int i = 0; i < this.theCanvas.gamePlaying.V_Player.size(); i++) {
                    if (((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i)).ogmUID == playerID) {
                        InitIMG.clearPlayerImage((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i));
                        InitIMG.clearPlayerMofa((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i));
                        this.theCanvas.gamePlaying.V_Player.removeElementAt(i);
                        break;
                    }
                }

                for (int i = 0; i < this.theCanvas.gamePlaying.all_Element.size(); i++) {
                    if (((Member) this.theCanvas.gamePlaying.all_Element.elementAt(i)).ogmUID == playerID) {
                        this.theCanvas.gamePlaying.all_Element.removeElementAt(i);
                        break;
                    }
                }
                return 0;
            }
            case 2277: {
                gameInfo = dis.readUTF();
                byte leth = dis.readByte();
                this.theCanvas.ifJie = 1;
                boolean ifUpdate = false;
                for (int i = 0; i < leth; i++) {
                    dis.readByte();
                }
                if (ifUpdate) {
                    return 0;
                }
            }
            // falls through
            case 2255:
                dis.readByte();
                this.toMap = -99;
                return 0;
            case 2288: {
                int playerTitleID = dis.readInt();
                String playerTitleName = dis.readUTF();
                if (this.theCanvas.gamePlaying.V_Player != null
                        && this.theCanvas.gamePlaying.V_Player.size() > 0) {
                    for (int i = 0; i < this.theCanvas.gamePlaying.V_Player.size(); i++) {
                        if (playerTitleID == ((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i)).ogmUID) {
                            ((Member) this.theCanvas.gamePlaying.V_Player.elementAt(i)).titleName = playerTitleName;
                        }
                    }
                }
                break;
            }
            case 2290: {
                int thePlayerID = dis.readInt();
                byte wuqitype = dis.readByte();
                byte wuqi = dis.readByte();
                byte yifu = dis.readByte();
                byte xiezi = dis.readByte();
                byte isMa = dis.readByte();
                Member player = getMember(this.theCanvas.gamePlaying.V_Player, thePlayerID);
                if (player != null) {
                    InitIMG.clearPlayerImage(player);
                    player.wuqiType = wuqitype;
                    player.wuqi = wuqi;
                    player.yifu = yifu;
                    player.xiezi = xiezi;
                    player.isMa = isMa;
                    this.theCanvas.gamePlaying.loadImages(player);
                    if (wuqitype == -1) {
                        player.wq = null;
                    }
                    this.theCanvas.gamePlaying.loadWq(player);
                }
                return 0;
            }
            case 2365: {
                int lanID = dis.readInt();
                for (int i = 0; i < this.theCanvas.magicType.length; i++) {
                    for (int j = 0; this.theCanvas.magicType[i] != null
                            && j < this.theCanvas.magicType[i].length; j++) {
                        if (this.theCanvas.magicType[i][j] == 1
                                && ((Goods) this.theCanvas.magicVectors[i].elementAt(j)).EquipUID == lanID) {
                            this.theCanvas.magicVectors[i].setElementAt(null, j);
                            this.theCanvas.magicType[i][j] = -1;
                        }
                    }
                }
                break;
            }
            case 3025:
            case 3030:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 3026:
            case 3031:
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 5;
                break;
            case 3027: {
                if (this.student != null) {
                    this.student.removeAllElements();
                }
                short MasterNum = dis.readShort();

                for (int i = 0; i < MasterNum; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmName = dis.readUTF() + "[师]";
                    ogm.ogmSex = dis.readByte();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.workID = dis.readByte();
                    this.student.addElement(ogm);
                }

                short StudentNum = dis.readShort();

                for (int i = 0; i < StudentNum; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmName = dis.readUTF() + "[徒]";
                    ogm.ogmSex = dis.readByte();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.workID = dis.readByte();
                    this.student.addElement(ogm);
                }
                break;
            }
            case 3028:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    if (this.ifPanshi) {
                        this.money = dis.readInt();
                        this.ifPanshi = false;

                        for (int i = 0; i < this.student.size(); i++) {
                            if (((Member) this.student.elementAt(i)).ogmUID == Integer.parseInt(this.mgHasttable.get("playerID"))) {
                                this.student.removeElementAt(i);
                                break;
                            }
                        }
                    }

                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 3029:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    if (this.ifPanshi) {
                        this.ifPanshi = false;

                        for (int i = 0; i < this.student.size(); i++) {
                            if (((Member) this.student.elementAt(i)).ogmUID == Integer.parseInt(this.mgHasttable.get("playerID"))) {
                                this.student.removeElementAt(i);
                                break;
                            }
                        }
                    }

                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 3032: {
                short Length = dis.readShort();
                if (Length > 0) {
                    this.netStatus = 0;
                    if (this.onlineUserList == null) {
                        this.onlineUserList = new Vector<>();
                    } else {
                        this.onlineUserList.removeAllElements();
                    }

                    for (short i = 0; i < Length; i++) {
                        OMember ogmer = new OMember();
                        ogmer.ogmUID = dis.readInt();
                        ogmer.ogmName = dis.readUTF();
                        ogmer.ogmSex = dis.readByte();
                        ogmer.ogmLevel = dis.readInt();
                        ogmer.workID = dis.readByte();
                        this.onlineUserList.addElement(ogmer);
                    }

                    this.theCanvas.isTiShi = -1;
                } else {
                    this.netStatus = -1;
                    this.theCanvas.isTiShi = 5;
                    gameInfo = dis.readUTF();
                }
                break;
            }
            case 3046:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3048:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 2;
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10376) + this.goldCoin + "，"
                            + MIDlet.getStringInfo(R.string.STRID_10377) + this.money + "。";
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3054:
                this.netStatus = dis.readByte();
                if (this.netStatus == -1) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                return 0;
            case 3058:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    for (int i = 0; i < this.mailList.size(); i++) {
                        if (((SysMsg) this.mailList.elementAt(i)).getTheTrap() != null
                                && ((SysMsg) this.mailList.elementAt(i)).getTheTrap().shiIndex == this.theTrap.shiIndex) {
                            this.mailList.removeElementAt(i);
                            this.writeSysMsg();
                            break;
                        }
                    }

                    switch (this.theTrap.shiType) {
                        case 0:
                            this.goldCoin -= this.theTrap.shiCount;
                            if (this.goldCoin < 0) {
                                this.goldCoin = 0;
                            }
                            break;
                        case 1:
                            this.money -= this.theTrap.shiCount;
                            if (this.money < 0) {
                                this.money = 0;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                    if (this.netStatus == -2) {
                        gameInfo = gameInfo + "|选择$4【确定键】@进入充值界面";
                        this.theCanvas.gamePlaying.ifToMoney = true;
                    }
                }
                return 0;
            case 3065:
                cmd3065(dis);
                break;
            case 3067:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    byte sizeC = dis.readByte();
                    this.theCanvas.gameHome.homeList.removeAllElements();
                    for (int i = 0; i < sizeC; i++) {
                        SysMsg lipi = new SysMsg();
                        lipi.fromID = dis.readInt();
                        lipi.body = dis.readUTF();
                        this.theCanvas.gameHome.homeList.addElement(lipi);
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                // falls through: the points reply follows
            case 3064:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.points = dis.readShort();
                    this.propOk = this.points;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3075:
            case 3175:
            case 3275:
            case 3375:
            case 4222:
            case 4223:
            case 5217:
                break;
            case 3076:
                this.netStatus = dis.readByte();
                if (this.netStatus == 1) {
                    dis.readInt();
                    dis.readUTF();
                    dis.readInt();
                    this.writeSysMsg();
                } else {
                    this.theCanvas.isTiShi = 5;
                    gameInfo = dis.readUTF();
                }
                break;
            case 3078:
                this.netStatus = dis.readByte();
                if (this.netStatus == -1) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3200:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3201:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3202:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    this.money = dis.readInt();
                    gameInfo = dis.readUTF();
                    this.ogMember.isColonel = 1;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3203:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    byte name_num = dis.readByte();
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }
                    for (int i = 0; i < name_num; i++) {
                        OMember ogm = new OMember();
                        ogm.ogmUID = dis.readInt();
                        ogm.ogmName = dis.readUTF();
                        ogm.ogmSex = dis.readByte();
                        ogm.ogmLevel = dis.readShort();
                        ogm.ogmIfOnline = dis.readByte();
                        this.v_temp.addElement(ogm);
                    }

                    this.theCanvas.v = this.v_temp;
                }
                break;
            case 3204:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                } else {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10147);
                }
                break;
            case 3205:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus >= 0 && this.ogMember.ogmUID == dis.readInt()) {
                    this.ogMember.isColonel = 5;
                }
                break;
            case 3206:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    short name_num1 = dis.readShort();
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }

                    for (int i = 0; i < name_num1; i++) {
                        OMember ogm = new OMember();
                        ogm.ogmUID = dis.readInt();
                        ogm.isColonel = dis.readByte();
                        if (ogm.isColonel == 1) {
                            ogm.ogmName = dis.readUTF() + "[帮主]";
                        } else if (ogm.isColonel == 2) {
                            ogm.ogmName = dis.readUTF() + "[副帮主]";
                        } else if (ogm.isColonel == 3) {
                            ogm.ogmName = dis.readUTF() + "[军师]";
                        } else if (ogm.isColonel == 4) {
                            ogm.ogmName = dis.readUTF() + "[护法]";
                        } else {
                            ogm.ogmName = dis.readUTF() + "[帮众]";
                        }

                        ogm.ogmSex = dis.readByte();
                        ogm.ogmLevel = dis.readShort();
                        ogm.ogmIfOnline = dis.readByte();
                        ogm.banggong = dis.readInt();
                        if (this.ogMember.ogmUID == ogm.ogmUID) {
                            this.ogMember.isColonel = ogm.isColonel;
                            this.ogMember.banggong = ogm.banggong;
                        }

                        this.v_temp.addElement(ogm);
                    }

                    this.theCanvas.v = this.v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3208: {
                int num = dis.readInt();
                if (num > 0) {
                    this.banghuiId = new int[num];
                    this.banghuiName = new String[num];
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }

                    for (int i = 0; i < num; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        this.v_temp.addElement(this.banghuiName[i]);
                    }

                    this.bangHuiList = this.v_temp;
                } else {
                    gameInfo = "目前没有帮会";
                }
                break;
            }
            case 3209:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    gameInfo = "申请发送成功！";
                }
                break;
            case 3210:
                MainGame.gameInfo = "";
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    int num = dis.readInt();
                    if (num == 0) {
                        this.theCanvas.isTiShi = 1;
                    }

                    if (num > 0) {
                        this.theCanvas.isTiShi = 0;
                        this.banghuiId = new int[num];
                        this.banghuiName = new String[num];
                        if (this.v_temp != null) {
                            this.v_temp.removeAllElements();
                        } else {
                            this.v_temp = new Vector<>();
                        }

                        for (int i = 0; i < num; i++) {
                            this.banghuiId[i] = dis.readInt();
                            this.banghuiName[i] = dis.readUTF();
                            this.v_temp.addElement(this.banghuiName[i]);
                        }

                        this.theCanvas.v = this.v_temp;
                    }
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3211:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.ifBangzhu) {
                    this.ifBangzhu = false;
                } else {
                    this.ogMember.isColonel = 5;
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3212:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus >= 0) {
                    this.ogMember.isColonel = 0;
                    for (int i = 0; i < this.ogMember.HeroAssignment.size(); i++) {
                        if (((assignment) this.ogMember.HeroAssignment.elementAt(i)).Misstype == 5) {
                            this.ogMember.HeroAssignment.removeElementAt(i);
                            i--;
                        }
                    }
                }
                this.theCanvas.isTiShi = 1;
                break;
            case 3213:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    byte rank = dis.readByte();
                    if (this.ogMember.ogmUID == dis.readInt()) {
                        this.ogMember.isColonel = rank;
                        this.theCanvas.isTiShi = 1;
                    }
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3214:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    int new_bangzhu = dis.readInt();
                    int old_bangzhu = dis.readInt();
                    if (this.ogMember.ogmUID == new_bangzhu) {
                        gameInfo = "您被任命为帮主！";
                        this.ogMember.isColonel = 1;
                    } else if (this.ogMember.ogmUID == old_bangzhu) {
                        gameInfo = "传位成功！您现在是帮众！";
                        this.ogMember.isColonel = 5;
                    } else {
                        gameInfo = "操作成功";
                    }
                    this.theCanvas.isTiShi = 1;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3215:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    gameInfo = "驱逐操作成功！";
                    if (this.ogMember.ogmUID == dis.readInt()) {
                        this.ogMember.isColonel = 0;
                        for (int i = 0; i < this.ogMember.HeroAssignment.size(); i++) {
                            if (((assignment) this.ogMember.HeroAssignment.elementAt(i)).Misstype == 5) {
                                this.ogMember.HeroAssignment.removeElementAt(i);
                                i--;
                            }
                        }
                    }
                    this.theCanvas.isTiShi = 1;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3216:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3217:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    this.money = dis.readInt();
                }
                gameInfo = dis.readUTF();
                break;
            case 3219:
            case 3220:
            case 3222:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3221:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3224:
            case 3233:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        v_temp.addElement(dis.readUTF());
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3225:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        OMember ogm = new OMember();
                        ogm.ogmUID = dis.readInt();
                        ogm.ogmName = dis.readUTF();
                        ogm.ogmSex = dis.readByte();
                        ogm.ogmLevel = dis.readInt();
                        ogm.workID = dis.readByte();
                        ogm.youhaodu = dis.readShort();
                        v_temp.addElement(ogm);
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3226:
                this.theCanvas.openSubMenu = 0;
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                for (int i = 0; i < this.theCanvas.v.size(); i++) {
                    int ogmUID = ((Member) this.theCanvas.v.elementAt(i)).ogmUID;
                    Integer.parseInt(this.mgHasttable.get("playerID"));
                }
                break;
            case 3227:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    this.banghuiId = new int[this.netStatus];
                    this.banghuiName = new String[this.netStatus];
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        v_temp.addElement(this.banghuiName[i]);
                    }
                    this.bangZhanList = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3229:
            case 3230:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    int num = dis.readInt();
                    this.banghuiId = new int[num];
                    this.banghuiName = new String[num];
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < num; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        v_temp.addElement(this.banghuiName[i]);
                    }
                    this.bangHuiSearch = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3231:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        v_temp.addElement(dis.readUTF());
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    this.theCanvas.v.removeAllElements();
                    gameInfo = dis.readUTF();
                }
                break;
            case 3232:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                gameSendCmd(2231, true);
                break;
            case 3234:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    this.banghuiId = new int[this.netStatus];
                    this.banghuiName = new String[this.netStatus];
                    Vector v_temp = new Vector<>();
                    for (int i = 0; i < this.netStatus; i++) {
                        this.banghuiId[i] = dis.readInt();
                        this.banghuiName[i] = dis.readUTF();
                        v_temp.addElement(this.banghuiName[i]);
                    }
                    this.theCanvas.v = v_temp;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3235:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                gameSendCmd(3234, true);
                break;
            case 3236:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                break;
            case 3300: {
                MainGame.gameInfo = "";
                byte state = dis.readByte();
                short n = dis.readShort();
                if (state == 0) {
                    this.zhenfaId = new int[n];
                    this.zhenfaName = new String[n];
                    if (this.v_temp != null) {
                        this.v_temp.removeAllElements();
                    } else {
                        this.v_temp = new Vector<>();
                    }
                    for (short i = 0; i < n; i++) {
                        this.zhenfaId[i] = dis.readInt();
                        this.zhenfaName[i] = dis.readUTF();
                        this.v_temp.addElement(this.zhenfaName[i]);
                    }
                    this.theCanvas.v = this.v_temp;
                } else {
                    gameInfo = "目前没有可学阵法";
                }
                break;
            }
            case 3302:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.money = dis.readInt();
                    this.expMax = dis.readLong();
                }
                break;
            case 3303: {
                this.netStatus = dis.readByte();
                short nu = dis.readShort();
                if (this.netStatus == 0) {
                    this.zhenfaId = new int[nu];
                    this.zhenfaName = new String[nu];
                    this.zhenfaCanString = new String[nu];
                    if (this.zhenfaVc.size() > 0) {
                        this.zhenfaVc.removeAllElements();
                    }
                    for (short i = 0; i < nu; i++) {
                        this.zhenfaId[i] = dis.readInt();
                        this.zhenfaName[i] = dis.readUTF();
                        this.zhenfaCanString[i] = dis.readUTF();
                        this.zhenfaVc.addElement(this.zhenfaName[i]);
                    }
                } else {
                    if (this.zhenfaVc.size() > 0) {
                        this.zhenfaVc.removeAllElements();
                    }
                    this.zhenfaName = new String[1];
                    this.zhenfaCanString = new String[1];
                    this.zhenfaCanString[0] = "";
                    this.zhenfaVc.addElement(this.zhenfaName[0]);
                }
                break;
            }
            case 3310:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3320:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3321:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3323:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = dis.readUTF();
                    this.money = dis.readInt();
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 3324:
                this.netStatus = dis.readByte();
                this.theCanvas.gameHome.buyloseinfo = dis.readUTF();
                break;
            case 3344:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.m_Chats.m_YaoQingRuHui = dis.readByte();
                }
                break;
            case 3345:
                if (this.theCanvas.gameBag.issendxiaolaba) {
                    this.netStatus = dis.readByte();
                    if (this.netStatus == 0) {
                        this.theCanvas.gameBag.strlabaout = this.theCanvas.gameBag.strlabain;
                        this.theCanvas.gameBag.strlabain = null;
                        GameBag.isSendLaBaInfo = true;
                        gameSendCmd(3065, true);
                    } else {
                        this.theCanvas.isTiShi = 2;
                        gameInfo = dis.readUTF();
                    }

                    this.theCanvas.gameBag.issendxiaolaba = false;
                }
                break;
            case 3348:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    for (int i = 0; i < this.frienderList.size(); i++) {
                        if (this.frienderList.elementAt(i).ogmUID == Integer.parseInt(this.mgHasttable.get("playerID"))) {
                            this.frienderList.removeElementAt(i);
                            break;
                        }
                    }

                    gameInfo = "该好友已经从好友列表中成功删除！";
                    this.theCanvas.isTiShi = 2;
                    this.theCanvas.friendList.setPlayerID();
                } else if (this.netStatus == -1) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }

                if (this.theCanvas.friendList != null) {
                    this.theCanvas.friendList.delFriend();
                }
                break;
            case 3354:
                this.netStatus = dis.readByte();
                break;
            case 3381:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    byte leh = dis.readByte();
                    for (int i = 0; i < leh; i++) {
                        dis.readByte();
                    }
                }
                break;
            case 3401:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3404:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3405:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3407:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 3475: {
                this.theCanvas.v = new Vector<>();
                byte contC = dis.readByte();
                for (int i = 0; i < contC; i++) {
                    OMember cp = new OMember();
                    cp.ogmSex = dis.readByte();
                    cp.ogmUID = dis.readShort();
                    cp.ogmName = dis.readUTF();
                    cp.yifu = dis.readByte();
                    cp.xiezi = dis.readByte();
                    this.theCanvas.v.addElement(cp);
                }

                this.theCanvas.isTask = 0;
                this.theCanvas.igGameMenu = 82;
                this.theCanvas.initFriend();
                break;
            }
            case 3500:
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    this.theCanvas.m_MailTips = dis.readUTF();
                }
                break;
            case 3501:
                cmd3501(dis);
                break;
            case 3502:
                cmd3502(dis);
                break;
            case 3503:
                cmd3503(dis);
                break;
            case 3504:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.m_FuJians = null;
                    this.theCanvas.m_Money = 0;
                }

                gameInfo = this.theCanvas.m_EmailTips = dis.readUTF();
                this.theCanvas.isTiShi = 2;
                break;
            case 3505:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isSendSystemEmail = false;
                }
                break;
            case 3601:
                cmd3601(dis);
                break;
            case 3602:
                cmd3602(dis);
                break;
            case 3603:
                cmd3603(dis);
                break;
            case 3706:
                this.netStatus = dis.readByte();
                if (this.netStatus > 0) {
                    this.ogmTitle.removeAllElements();

                    for (int i = 0; i < this.netStatus; i++) {
                        int ogmTitle_id = dis.readInt();
                        String ogmTitle_str = dis.readUTF();
                        byte ogmTitle_state = dis.readByte();
                        String ogmTitle_info = dis.readUTF();
                        if (ogmTitle_state == 1) {
                            this.ogMember.titleName = ogmTitle_str;
                        }

                        this.ogmTitle.addElement(new String[]{ogmTitle_id + "", ogmTitle_str, ogmTitle_state + "", ogmTitle_info});
                    }
                } else if (this.netStatus == 0) {
                    this.ogmTitle.removeAllElements();
                }

                this.ogMember.banggong = dis.readInt();
                this.ogMember.titleNum = dis.readInt();
                break;
            case 3707:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    this.theCanvas.isTiShi = 1;
                    this.ogMember.titleName = this.mgHasttable.get("titleName");
                } else {
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 3708:
                this.netStatus = dis.readByte();

                for (int i = 0; i < this.netStatus; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmName = dis.readUTF();
                    ogm.ogmSex = dis.readByte();
                    ogm.ogmLevel = dis.readShort();
                    ogm.workID = dis.readByte();
                    boolean ifadd = true;

                    for (int j = 0; j < this.chouren.size(); j++) {
                        if (ogm.ogmUID == ((Member) this.chouren.elementAt(j)).ogmUID) {
                            ifadd = false;
                            break;
                        }
                    }

                    if (ifadd) {
                        this.chouren.addElement(ogm);
                    }
                }
                break;
            case 3709:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                break;
            case 3710:
                this.netStatus = dis.readByte();
                break;
            case 3775:
                gameInfo = dis.readUTF();
                break;
            case 3813:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                    if (this.theCanvas.gameHome.homeState != 3) {
                        this.mgHasttable.put("goods_Type", "-1");
                        this.mgHasttable.put("equip_Type", "-1");
                        gameSendCmd(4032, true);
                    } else if (Byte.parseByte(this.mgHasttable.get("expandType")) == 0) {
                        this.maxBag = (short) (this.maxBag + Byte.parseByte(this.mgHasttable.get("expandNum")));
                        this.theCanvas.initBox();
                    }
                    String goodsName = dis.readUTF();
                    byte goodsNum = dis.readByte();
                    int goodsPrice = dis.readInt();
                    TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
                } else if (this.netStatus == -5) {
                    dis.readUTF();
                    gameInfo = "元宝不足，请充值~";
                    this.theCanvas.isTiShi = 2;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 3814:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    if (this.theCanvas.GAME_PLAY_status == 52) {
                        gameSendCmd(4032, true);
                    }
                }
                break;
            case 4001:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10131);
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 4002:
            case 4040:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4004: {
                this.netStatus = dis.readByte();
                short count = dis.readShort();
                if (count > 6 && count < 9) {
                    this.theCanvas.friendList.contentCount = this.theCanvas.friendList.eItemhs
                            * 4 - this.theCanvas.friendList.itemCliph;
                } else if (count > 8) {
                    this.theCanvas.friendList.contentCount = (int) Math
                            .ceil((count - 8) / 2.0D)
                            * this.theCanvas.friendList.eItemhs
                            + this.theCanvas.friendList.eItemhs
                            * 4 - this.theCanvas.friendList.itemCliph;
                } else {
                    this.theCanvas.friendList.contentCount = 0;
                }

                if (count >= 0) {
                    this.frienderList.removeAllElements();
                }

                for (int i = 0; i < count; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmType = dis.readByte();
                    ogm.ogmVipLevel = dis.readInt();
                    ogm.ogmHead = dis.readUTF();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmName = dis.readUTF();
                    ogm.isNew = dis.readByte();
                    ogm.isMove = false;
                    this.theCanvas.friendList.initRollNameData(ogm,
                            this.theCanvas.friendList.nameOffset);
                    this.frienderList.addElement(ogm);
                }

                this.ogMember.hasYaoQingPower = dis.readByte() == 0;
                if (this.frienderList.size() <= 0) {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10141);
                    this.theCanvas.isTiShi = 2;
                }
                break;
            }
            case 4032:
                cmd4032(dis);
                break;
            case 4033:
                this.netStatus = dis.readByte();
                if (this.netStatus >= 0) {
                    for (int ms = 0; ms < this.netStatus; ms++) {
                        assignment miss = new assignment();
                        miss.assiUID = dis.readInt();
                        miss.Misstype = dis.readByte();
                        miss.missTitile = dis.readUTF();
                        miss.assiMessage0 = dis.readUTF();
                        miss.assiMessage = dis.readUTF();
                        miss.finishMessage = dis.readUTF();
                        miss.fromNPCID = dis.readInt();
                        miss.toNPCUID = dis.readInt();
                        miss.type = dis.readByte();
                        if (dis.readByte() != 0 && miss.type != 2) {
                            miss.finish = false;
                        }
                    }
                }
                break;
            case 4041: {
                this.netStatus = dis.readByte();
                short enemycount = dis.readShort();
                if (enemycount >= 0) {
                    this.enemeyList.removeAllElements();
                }

                for (int i = 0; i < enemycount; i++) {
                    OMember ogm = new OMember();
                    ogm.ogmIfOnline = dis.readByte();
                    ogm.ogmUID = dis.readInt();
                    ogm.ogmType = dis.readByte();
                    ogm.ogmVipLevel = dis.readInt();
                    ogm.ogmHead = dis.readUTF();
                    ogm.ogmLevel = dis.readShort();
                    ogm.ogmName = dis.readUTF();
                    ogm.isMove = false;
                    this.enemeyList.addElement(ogm);
                }

                if (this.enemeyList.size() <= 0) {
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10142);
                    this.theCanvas.isTiShi = 2;
                }
                break;
            }
            case 4063:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    int skillCount = dis.readInt();
                    log.i("天赋总数", skillCount);
                    this.theCanvas.playerSkill.tianfuSkillData.removeAllElements();
                    for (int i = 0; i < skillCount; i++) {
                        Skill skill = new Skill();
                        skill.EquipUID = dis.readInt();
                        log.i("skill_ID", skill.EquipUID);
                        skill.skillImageIndex = dis.readUTF();
                        GameIcon.addGoodsIcon(skill.skillImageIndex);
                        log.i("skill_ImageIndex", skill.skillImageIndex);
                        skill.EquipName = dis.readUTF();
                        skill.EquipDescribe = dis.readUTF();
                        log.i("skill_EquipName", skill.EquipName);
                        skill.openType = dis.readByte();
                        skill.mianFei = 1;
                        this.theCanvas.playerSkill.tianfuSkillData.addElement(skill);
                    }
                    this.theCanvas.playerSkill.openTianfuMoney = dis.readInt();
                    this.theCanvas.playerSkill.skillData.removeAllElements();
                    int skillListCount = dis.readInt();
                    log.i("技能列表总数", skillListCount);
                    for (int i = 0; i < skillListCount; i++) {
                        Skill skill = new Skill();
                        skill.EquipUID = dis.readInt();
                        log.i("skill_ID", skill.EquipUID);
                        skill.skillImageIndex = dis.readUTF();
                        GameIcon.addGoodsIcon(skill.skillImageIndex);
                        skill.isNew = dis.readByte();
                        log.i("skill_ImageIndex", skill.skillImageIndex);
                        skill.EquipName = dis.readUTF();
                        log.i("skill_EquipName", skill.EquipName);
                        skill.EquipDescribe = dis.readUTF();
                        log.i("skill_EquipDescribe", skill.EquipDescribe);
                        skill.mianFei = 1;
                        skill.openType = 1;
                        skill.studed = dis.readByte();
                        skill.skillType = 0;
                        if (skill.studed == 1) {
                            skill.tianFu = dis.readByte();
                            skill.zhuanJing = dis.readByte();
                        }
                        this.theCanvas.playerSkill.skillData.addElement(skill);
                    }
                    this.theCanvas.playerSkill.skillChongzhiJuan = dis.readInt();
                    this.theCanvas.playerSkill.skillChongzhiJuanID = dis.readInt();
                    this.theCanvas.playerSkill.makeSkillData.removeAllElements();
                    int count = dis.readInt();
                    log.i("已开启技能卡槽数", count);
                    for (int i = 0; i < count; i++) {
                        Skill skill = new Skill();
                        skill.mianFei = 1;
                        skill.openType = 1;
                        skill.EquipUID = dis.readInt();
                        skill.skillType = 0;
                        if (skill.EquipUID > 0) {
                            // an equipped slot reuses the learned skill with the same id
                            for (int j = 0; j < this.theCanvas.playerSkill.skillData.size(); j++) {
                                if (this.theCanvas.playerSkill.skillData.get(j).studed == 1
                                        && this.theCanvas.playerSkill.skillData.get(j).EquipUID == skill.EquipUID) {
                                    skill = this.theCanvas.playerSkill.skillData.get(j);
                                }
                            }
                            skill.skillImageIndex = dis.readUTF();
                            GameIcon.addGoodsIcon(skill.skillImageIndex);
                        }
                        if (skill.EquipUID == 0) {
                            skill = null;
                        }
                        this.theCanvas.playerSkill.makeSkillData.addElement(skill);
                    }
                    int count2 = dis.readInt();
                    Vector<Skill> temp = new Vector<>();
                    log.i("未开启免费的卡槽", count2);
                    for (int i = 0; i < count2; i++) {
                        Skill skill = new Skill();
                        skill.mianFei = 1;
                        skill.openType = 0;
                        skill.studyLevel = (byte) dis.readInt();
                        temp.addElement(skill);
                    }
                    int count3 = dis.readInt();
                    Vector<Skill> temp2 = new Vector<>();
                    log.i("未开启收费卡槽", count3);
                    for (int i = 0; i < count3; i++) {
                        Skill skill = new Skill();
                        skill.mianFei = 0;
                        skill.openType = 0;
                        temp2.addElement(skill);
                    }
                    this.theCanvas.playerSkill.makeSkillData.addAll(temp2);
                    this.theCanvas.playerSkill.makeSkillData.addAll(temp);
                    this.theCanvas.playerSkill.openZhandouMoney = dis.readInt();
                    this.theCanvas.playerSkill.eBuySkillAgainState = dis.readByte();
                    this.theCanvas.playerSkill.eBuySkillAgainScrollMoney = dis.readInt();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 4064:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameSendCmd(4063, true);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 4065:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.playerSkill.skillLikai = true;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4066:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    String goodName = dis.readUTF();
                    byte goodNum = dis.readByte();
                    int goodPrice = dis.readInt();
                    TDGAItem.onPurchase(goodName, goodNum, goodPrice);
                    gameSendCmd(4063, true);
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4067:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    String goodName = dis.readUTF();
                    byte goodNum = dis.readByte();
                    int goodPrice = dis.readInt();
                    TDGAItem.onPurchase(goodName, goodNum, goodPrice);
                    gameSendCmd(4063, true);
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 2;
                }
                break;
            case 4091:
                cmd4091(dis);
                break;
            case 4092:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    gameInfo = "收起成功";

                    for (int i = 0; i < this.theCanvas.gameHome.useGoods.size(); i++) {
                        Goods equip = this.theCanvas.gameHome.useGoods
                                .elementAt(i);
                        if (equip.EquipUID == Integer.parseInt(this.mgHasttable
                                .get("GoodsID"))
                                && equip.jiaju_ID == Integer
                                .parseInt(this.mgHasttable.get("jiajuID"))) {
                            this.theCanvas.gameHome.useGoods.removeElementAt(i);
                            break;
                        }
                    }
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 4221:
                cmd4221(dis);
                break;
            case 4224:
                cmd4224(dis);
                break;
            case 4225:
                cmd4225(dis);
                break;
            case 4226:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameBag.dataComplated = false;
                    this.theCanvas.gameBag.euqipIsLevelUp = dis.readByte();
                    if (this.theCanvas.gameBag.euqipIsLevelUp == 0) {
                        this.theCanvas.isTiShi = 2;
                        gameInfo = dis.readUTF();
                    } else {
                        this.theCanvas.gameBag.euqipUpJingPoNum = dis.readInt();
                        this.theCanvas.isTiShi = 2;
                        gameInfo = "强化成功！装备得到"
                                + this.theCanvas.gameBag.euqipUpJingPoNum + "点精魄";
                    }
                    gameSendCmd(4225, true);
                    this.theCanvas.gameBag.isSelectBeQiangHuaEuqipOk = false;
                    this.theCanvas.gameBag.dataComplated = true;
                } else if (this.netStatus == -2) {
                    this.theCanvas.isTiShi = 3;
                    gameInfo = dis.readUTF();
                    this.theCanvas.ts_type = 10;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                if (this.theCanvas.gameBag.isQiangHuaBuyEuqip == 1) {
                    this.theCanvas.gameBag.isQiangHuaBuyEuqip = 0;
                    this.theCanvas.gameBag.buyEuqipChooseID = -1;
                }
                break;
            case 4227:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameBag.dataComplated = false;
                    this.theCanvas.gameBag.filterAfterEuqip.removeAllElements();
                    this.theCanvas.gameBag.filterAfterEuqipNum = dis.readInt();
                    for (int i = 0; i < this.theCanvas.gameBag.filterAfterEuqipNum; i++) {
                        Goods euqip = new Goods();
                        euqip.EquipFilterIndex = dis.readInt();
                        euqip.EquipIndex = dis.readShort();
                        euqip.ImageID = dis.readUTF();
                        euqip.EquipName = dis.readUTF();
                        euqip.EquipDescribe = dis.readUTF();
                        this.theCanvas.gameBag.filterAfterEuqip.addElement(euqip);
                    }
                    this.theCanvas.gameBag.dataComplated = true;
                }
                break;
            case 4400: {
                OMember ogm = new OMember();
                ogm.ogmUID = dis.readInt();
                ogm.ogmName = dis.readUTF();
                ogm.ogmSex = dis.readByte();
                ogm.ogmLevel = dis.readShort();
                ogm.ogmIfOnline = 0;
                if (this.frienderList.size() > 0
                        && Byte.parseByte(this.mgHasttable.get("friendType")) != 1) {
                    this.frienderList.addElement(ogm);
                }
                return 0;
            }
            case 4404:
                this.netStatus = dis.readByte();
                break;
            case 5001:
                this.netStatus = dis.readByte();
                GamePractice.levelshow.removeAllElements();
                if (this.netStatus == 0) {
                    byte num = dis.readByte();
                    for (int i = 0; i < num; i++) {
                        SmallGame sm = new SmallGame();
                        sm.gameID = dis.readInt();
                        sm.opentype = dis.readByte();
                        sm.gameLevel = dis.readByte();
                        GamePractice.levelshow.addElement(sm);
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 5003:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameBox.choosedID = dis.readInt();
                    this.theCanvas.gameBox.choosedID1 = this.theCanvas.gameBox.choosedID;
                    this.theCanvas.gameBox.choosedID2 = dis.readInt();
                    this.theCanvas.gameBox.againchooseMoney = dis.readInt();
                    this.theCanvas.isBiaoshiKuanZhan = dis.readByte() != 0;
                }

                this.theCanvas.gameBox.nmgvArrlist = new ArrayList<>();

                for (int i = 0; i < this.theCanvas.baoxiangImgList.size(); i++) {
                    if (this.theCanvas.baoxiangImgList.get(i).EquipUID
                            == this.theCanvas.gameBox.choosedID) {
                        this.theCanvas.gameBox.removeCardIndex = i;
                        break;
                    }
                }

                for (int i = 0; i < this.theCanvas.baoxiangImgList.size(); i++) {
                    if (this.theCanvas.gameBox.choosedID == this.theCanvas.baoxiangImgList
                            .elementAt(i).EquipUID
                            && this.theCanvas.gameBox.removeCardIndex == i) {
                        this.theCanvas.gameBox.choosedCard = this.theCanvas.baoxiangImgList
                                .elementAt(i);
                        this.theCanvas.gameBox.str_BX_name = this.theCanvas.baoxiangImgList
                                .elementAt(i).EquipName;
                        this.theCanvas.gameBox.str_BX_describe = this.theCanvas.baoxiangImgList
                                .elementAt(i).EquipDescribe;
                    } else {
                        this.theCanvas.gameBox.nmgvArrlist
                                .add(Short.valueOf(
                                        this.theCanvas.baoxiangImgList
                                                .elementAt(i).EquipIndex));
                    }
                }
                break;
            case 5006:
                cmd5006(dis);
                break;
            case 5212:
                this.netStatus = dis.readByte();
                if (this.netStatus == 7) {
                    this.theCanvas.gamepve.m_ZiDongHuifuHp = dis.readInt();
                }

                if (this.netStatus == 8) {
                    this.theCanvas.gamepve.m_ZiDongHuifuMp = dis.readInt();
                }
                return 0;
            case 5215: {
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    this.theCanvas.isPlayUpgradeAni = false;
                    break;
                }
                this.ogMember.ogmLevel = dis.readInt();
                if (this.ogMember.ogmLevel == 20) {
                    this.theCanvas.levelFor20Tishi = true;
                }
                if (this.ogMember.ogmLevel == 25) {
                    this.theCanvas.levelFor25Tishi = true;
                }
                this.theCanvas.isPlayUpgradeAni = true;
                int count = dis.readInt();
                this.theCanvas.isPlayUpgradeTempAni = true;
                this.theCanvas.ePlayUpgradeSkillDatas = null;
                this.theCanvas.ePlayUpgradeSkillDatas = new Skill[count];
                log.i("开启技能个数", "========>>>>>>" + count);

                for (int i = 0; i < count; i++) {
                    this.theCanvas.ePlayUpgradeSkillDatas[i] = new Skill();
                    this.theCanvas.ePlayUpgradeSkillDatas[i].skillImageIndex = dis.readUTF();
                    GameIcon.addGoodsIcon(this.theCanvas.ePlayUpgradeSkillDatas[i].skillImageIndex);
                    this.theCanvas.ePlayUpgradeSkillDatas[i].EquipName = dis.readUTF();
                }

                byte haveEquip = dis.readByte();
                log.i("是否有新武器", "=======>>>>>" + haveEquip);
                MainGame.gameInfo = "";
                MainGame.gameInfo_1 = "";
                if (haveEquip == 0) {
                    if (MainGame.gameInfo != null && !MainGame.gameInfo.equals("")) {
                        MainGame.gameInfo = MainGame.gameInfo + "|" + dis.readUTF();
                    } else {
                        gameInfo = dis.readUTF();
                    }
                }

                if (count > 0) {
                    if (MainGame.gameInfo != null && !MainGame.gameInfo.equals("")) {
                        MainGame.gameInfo = MainGame.gameInfo + "|您获得如下新技能:";
                    } else {
                        MainGame.gameInfo = "";
                        MainGame.gameInfo = MainGame.gameInfo + "您获得如下新技能:";
                    }
                }

                if (this.theCanvas.gamepve.pvediantitiaozhan) {
                    MainGame.gameInfo_1 = "";
                    MainGame.gameInfo_1 = MainGame.gameInfo;
                } else {
                    MainGame.gameInfo_1 = null;
                    this.theCanvas.isTiShi = 4;
                    log.i("TiShi", "TiShi======>>>" + this.theCanvas.isTiShi);
                }

                if (this.theCanvas.gamepve.showSDEffect) {
                    this.theCanvas.gamepve.showSDUpLevel = true;
                    this.theCanvas.gamepve.showSDUpStr = MainGame.gameInfo;
                    this.theCanvas.isPlayUpgradeAni = false;
                    this.theCanvas.isTiShi = 0;
                }

                byte isGuider = dis.readByte();
                this.theCanvas.eTempIsNewPlayer = isGuider == 1;
                if (this.theCanvas.eTempIsNewPlayer) {
                    this.theCanvas.eNewPlayerAgainPaces = dis.readByte();
                    log.i("新手的步数", "=====>>>>" + this.theCanvas.eTempIsNewPlayer + "<===>" + this.theCanvas.eNewPlayerAgainPaces);
                    this.theCanvas.eTempIsNewPlayer = false;
                }

                if (this.theCanvas.isPlayUpgradeAni && this.theCanvas.gamepve.isInPvE != 0) {
                    AudioPlayer.getInstance().playAllClickSound((byte) 5);
                }

                byte yongbingFlag = dis.readByte();
                if (yongbingFlag == 1) {
                    String str = dis.readUTF();
                    MainGame.gameInfo = str + "|" + MainGame.gameInfo;
                }

                byte wuqiFlag = dis.readByte();
                if (wuqiFlag == 1) {
                    String str = dis.readUTF();
                    MainGame.gameInfo = str + "|" + MainGame.gameInfo;
                }
                gameSendCmd(667, false);
                break;
            }
            case 5216:
                this.netStatus = dis.readByte();
                if (this.netStatus == 2) {
                    this.theCanvas.gameMenu.isOpenJieRiFuBen = true;
                } else if (this.netStatus == 1) {
                    this.theCanvas.gameMenu.isOpenJieRiFuBen = true;
                } else {
                    this.theCanvas.gameMenu.isOpenJieRiFuBen = false;
                }

                if (this.theCanvas.gameMenu.isOpenJieRiFuBen) {
                    this.theCanvas.gameMenu.initHuoDongPicture();
                }
                break;
            case 5221:
                this.netStatus = dis.readByte();
                log.i("chongwu", "宠物引导>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
                if (this.netStatus == 0) {
                    this.theCanvas.initGuide(dis.readByte());
                }
                break;
            case 5222:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.intiWuqiTishiRes();
                    this.theCanvas.pet.cwSJTSStr = dis.readUTF();
                    this.theCanvas.pet.cwSJTSNum = dis.readShort();
                    log.i("chongwu", "5222>>>>>>>>>>>>>" + this.theCanvas.pet.cwSJTSStr);
                    int buffNum = dis.readInt();
                    if (buffNum > 0) {
                        if (buffNum > 4) {
                            this.theCanvas.pet.petContentCount = (buffNum - 4) * this.theCanvas.pet.gsJianJuH;
                            this.theCanvas.pet.petShengjiMoveY = 0;
                        } else {
                            this.theCanvas.pet.petContentCount = 0;
                            this.theCanvas.pet.petShengjiMoveY = 0;
                        }
                    }
                    this.theCanvas.pet.cwBuffNum = null;
                    this.theCanvas.pet.cwBuffStr = null;
                    this.theCanvas.pet.cwBuffNum = new int[buffNum];
                    this.theCanvas.pet.cwBuffStr = new String[buffNum];
                    for (int i = 0; i < buffNum; i++) {
                        this.theCanvas.pet.cwBuffNum[i] = dis.readInt();
                        this.theCanvas.pet.cwBuffStr[i] = dis.readUTF();
                    }
                    byte isSJ = dis.readByte();
                    if (isSJ == 0) {
                        this.theCanvas.pet.isCWLianGu = true;
                        this.theCanvas.pet.cwLGStr = dis.readUTF();
                    } else if (isSJ == -1) {
                        this.theCanvas.pet.isCWLianGu = false;
                        this.theCanvas.pet.cwLGStr = "";
                    }
                    log.i("chongwu", "5222>>>>>>>>>>>>>" + this.theCanvas.pet.cwLGStr);
                    this.theCanvas.pet.isCWShengJi = 0;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 5223:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.isCWWeiYang = true;
                    gameInfo_1 = null;
                    dis.readUTF();
                    log.i("chongwu", gameInfo_1);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 6102:
                cmd6102(dis);
                break;
            case 6103:
                cmd6103(dis);
                break;
            case 6106:
                this.netStatus = dis.readByte();
                this.theCanvas.gamepve.jiaoRenWuOK = this.netStatus;
                if (this.netStatus == 0) {
                    byte flag = dis.readByte();
                    this.theCanvas.gamepve.QuestDropInfoMation = "";
                    if (flag == 1) {
                        this.theCanvas.gamepve.QuestDropInfoMation = "掉落奖励: |" + dis.readUTF();
                    }

                    if (this.netStatus != 0) {
                        this.theCanvas.gamepve.QuestAwardErrStr = dis.readUTF();
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 6111:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamepve.jieRiFuBenNum = dis.readInt();
                    this.theCanvas.gamepve.jieRiButton = null;
                    this.theCanvas.gamepve.jieRiButton = new Button[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenID = new int[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenName = new String[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenImageIndex = new String[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenIsLock = new byte[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenLockStr = new String[this.theCanvas.gamepve.jieRiFuBenNum];
                    this.theCanvas.gamepve.jieRiFuBenIsOpen = new byte[this.theCanvas.gamepve.jieRiFuBenNum];

                    for (int j = 0; j < this.theCanvas.gamepve.jieRiFuBenNum; j++) {
                        this.theCanvas.gamepve.jieRiFuBenID[j] = dis.readInt();
                        this.theCanvas.gamepve.jieRiFuBenName[j] = dis.readUTF();
                        this.theCanvas.gamepve.jieRiFuBenImageIndex[j] = dis.readUTF();
                        this.theCanvas.gamepve.jieRiFuBenIsLock[j] = dis.readByte();
                        this.theCanvas.gamepve.jieRiFuBenLockStr[j] = dis.readUTF();
                        this.theCanvas.gamepve.jieRiFuBenIsOpen[j] = dis.readByte();
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 6120:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamepve.QuestPassState_6103[this.theCanvas.gamepve.pveLimitIndex] = 0;
                    this.theCanvas.gamepve.QuestLimitCurrent_6103[this.theCanvas.gamepve.pveLimitIndex] = this.theCanvas.gamepve.QuestLimitCount_6103[this.theCanvas.gamepve.pveLimitIndex];
                    this.theCanvas.gamepve.taskBtn[this.theCanvas.gamepve.pveLimitIndex].setBackPlaneData(this.theCanvas.gamepve.doTaskBtn, 1, 1);
                    String goodsName = dis.readUTF();
                    byte goodsNum = dis.readByte();
                    int goodsPrice = dis.readInt();
                    TDGAItem.onPurchase(goodsName, goodsNum, goodsPrice);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7001:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gameMenu.m_OffLineTimes = dis.readUTF();
                    this.theCanvas.gameMenu.m_OffLineExp_Normal = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineExp_Double = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineCost_Double = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineExp_Triple = dis.readInt();
                    this.theCanvas.gameMenu.m_OffLineCost_Triple = dis.readInt();
                    this.theCanvas.gameMenu.initLiXian();
                    this.theCanvas.gameMenu.m_ShowOffLineAward = true;
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7002:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus == 0) {
                    this.theCanvas.gameMenu.m_OffLineExp_Normal = 0;
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10368);
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 7003:
                cmd7003(dis);
                break;
            case 7004:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                if (this.netStatus == 0) {
                    gameSendCmd(7003, true);
                    this.theCanvas.gameMenu.m_ShowOffLineAward = false;
                    gameInfo = dis.readUTF();
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 7005:
                cmd7005(dis);
                break;
            case 7006:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    gameSendCmd(7005, true);
                }
                break;
            case 7007:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    switch (this.BUYTYTE) {
                        case 0:
                            if (this.theCanvas.isShowChouJiang) {
                                for (int i = 0; i < this.theCanvas.baoxiangImgList.size(); i++) {
                                    Goods card = this.theCanvas.baoxiangImgList.elementAt(i);
                                    if (this.theCanvas.gameBox.removeIndex == card.EquipIndex
                                            && this.theCanvas.gameBox.removeCardIndex == i) {
                                        this.theCanvas.baoxiangImgList.remove(i);
                                        this.theCanvas.gameBox.currentPaiChuNums++;
                                        break;
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                }
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 7008:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamepve.pveMengHuanZhuFuType = this.netStatus;
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 7009:
                cmd7009(dis);
                break;
            case 7010:
                cmd7010(dis);
                break;
            case 7011:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10288);
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7012:
                cmd7012(dis);
                break;
            case 7013:
                cmd7013(dis);
                break;
            case 7014:
                this.netStatus = dis.readByte();
                break;
            case 7015:
                this.netStatus = dis.readByte();
                if (this.netStatus != 0) {
                    if (this.netStatus == -5) {
                        gameInfo = dis.readUTF();
                        this.theCanvas.isTiShi = 3;
                        this.theCanvas.ts_type = 14;
                    } else {
                        this.theCanvas.isTiShi = 2;
                        gameInfo = dis.readUTF();
                    }
                }
                break;
            case 7016:
                this.netStatus = dis.readByte();
                break;
            case 7017:
                cmd7017(dis);
                break;
            case 7018:
                cmd7018(dis);
                break;
            case 7019:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else if (this.netStatus == -5) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 3;
                    this.theCanvas.ts_type = 14;
                }
                break;
            case 7020:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.petDataComplated = false;
                    this.theCanvas.pet.petFeed.removeAllElements();
                    this.theCanvas.pet.petFeedNum = dis.readInt();
                    for (int i = 0; i < this.theCanvas.pet.petFeedNum; i++) {
                        Goods euqip = new Goods();
                        euqip.EquipNewBagIndex = dis.readInt();
                        euqip.EquipIndex = dis.readShort();
                        euqip.ImageID = dis.readUTF();
                        euqip.EquipName = dis.readUTF();
                        euqip.EquipDescribe = dis.readUTF();
                        euqip.EquipNum = dis.readInt();
                        euqip.equipKind = dis.readByte();
                        this.theCanvas.pet.petFeed.addElement(euqip);
                    }
                }
                break;
            case 7021:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 7022:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 7023:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.pet.jinHuaGoods = null;
                    int count = dis.readInt();
                    this.theCanvas.pet.jinHuaGoods = new Goods[count];
                    for (int i = 0; i < this.theCanvas.pet.jinHuaGoods.length; i++) {
                        this.theCanvas.pet.jinHuaGoods[i] = new Goods();
                        this.theCanvas.pet.jinHuaGoods[i].moneyType = (short) dis.readByte();
                        this.theCanvas.pet.jinHuaGoods[i].equipKind = dis.readByte();
                        this.theCanvas.pet.jinHuaGoods[i].EquipUID = dis.readInt();
                        this.theCanvas.pet.jinHuaGoods[i].EquipName = dis.readUTF();
                        this.theCanvas.pet.jinHuaGoods[i].EquipDescribe = dis.readUTF();
                        this.theCanvas.pet.jinHuaGoods[i].ImageID = dis.readUTF();
                        this.theCanvas.pet.jinHuaGoods[i].Price = dis.readInt();
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7024:
                this.netStatus = dis.readByte();
                log.e("领取工资", this.netStatus);
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.ogMember.hasLingGongZi = true;
                    if (this.theCanvas.eIsNewPlayer) {
                        gameInfo = gameInfo + "|竞技场引导到此结束，您已升至10级，请记得使用背包中的10级升级礼包!";
                    }
                }
                break;
            case 7066:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7067:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 7100:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.gamePlaying.vp_PlayerJob = dis.readByte();
                    this.theCanvas.gamePlaying.vp_PlayerVipLevel = dis.readInt();
                    this.theCanvas.gamePlaying.vp_PlayerHead = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerName = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerGuild = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerGuildZhiWu = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerShengLv = dis.readUTF();
                    this.theCanvas.gamePlaying.vp_PlayerEquipNum = dis.readShort();
                    this.theCanvas.gamePlaying.vp_PlayerEquip.removeAllElements();
                    if (this.theCanvas.gamePlaying.vp_PlayerEquipNum > 0) {
                        for (int i = 0; i < this.theCanvas.gamePlaying.vp_PlayerEquipNum; i++) {
                            IEquip equip = new Goods();
                            equip.EquipUID = dis.readInt();
                            equip.ImageID = dis.readUTF();
                            GameIcon.addGoodsIcon(equip.ImageID);
                            equip.EquipName = dis.readUTF();
                            equip.equipLevel = dis.readInt();
                            equip.equipOccupation = dis.readUTF();
                            equip.equipBasicsAttribute = dis.readUTF();
                            equip.equipQualityAttribute = dis.readUTF();
                            equip.equipSuitID = dis.readInt();
                            if (equip.equipSuitID != 0) {
                                int suitCount = dis.readInt();

                                for (int j = 0; j < suitCount; j++) {
                                    equip.equipSuitInfo = equip.equipSuitInfo
                                            + (j % 2 == 0 ? "|" : "")
                                            + dis.readUTF()
                                            + (j % 2 == 0 ? "      " : "");
                                }

                                equip.equipSuitAttribute = dis.readUTF();
                            }

                            equip.equipQuality = dis.readByte();
                            equip.EquipType = dis.readByte();
                            equip.jobType = dis.readByte();
                            equip.jLNum = dis.readInt();
                            this.theCanvas.gamePlaying.vp_PlayerEquip.addElement(equip);
                        }
                    }

                    this.theCanvas.gamePlaying.vp_PlayerHasPet = dis.readByte();
                    if (this.theCanvas.gamePlaying.vp_PlayerHasPet == 0) {
                        this.theCanvas.gamePlaying.vp_PlayerWuqi = null;
                        this.theCanvas.gamePlaying.vp_PlayerWuqi = new IEquip();
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.EquipName = dis.readUTF();
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.ImageID = dis.readUTF();
                        GameIcon.addGoodsIcon(this.theCanvas.gamePlaying.vp_PlayerWuqi.ImageID);
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.eSetGems = dis.readInt();
                        this.theCanvas.gamePlaying.vp_PlayerWuqi.equipHoles.removeAllElements();
                        log.i("HOLE", "孔的个数———>>>" + this.theCanvas.gamePlaying.vp_PlayerWuqi.eSetGems);

                        for (int i = 0; i < this.theCanvas.gamePlaying.vp_PlayerWuqi.eSetGems; i++) {
                            EquipHole hole = new EquipHole();
                            hole.eHoleUID = dis.readInt();
                            hole.eHoleCoror = dis.readByte();
                            hole.eHoleSetGem = dis.readByte();
                            log.i("HOLE", "是否镶嵌宝石———>>>" + hole.eHoleSetGem);
                            if (hole.eHoleSetGem == 1) {
                                hole.eHoleGem = new Goods();
                                hole.eHoleHaveGem = 1;
                                hole.eHoleGem.EquipName = dis.readUTF();
                                hole.eHoleGem.ImageID = dis.readUTF();
                                log.i("HOLE", "宝石图片索引———>>>" + hole.eHoleGem.ImageID);
                                GameIcon.addGoodsIcon(hole.eHoleGem.ImageID);
                                hole.eHoleGem.EquipDescribe = dis.readUTF();
                            }

                            this.theCanvas.gamePlaying.vp_PlayerWuqi.equipHoles.addElement(hole);
                        }
                    }
                }
                break;
            case 7104:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    int loopNum = dis.readInt();
                    for (int i = 0; i < loopNum; i++) {
                        byte type = dis.readByte();
                        int num = dis.readInt();
                        switch (type) {
                            case 0:
                                GameMainMenu.bagNewNum = num;
                                break;
                            case 1:
                                GameMainMenu.weaponNewNum = num;
                                break;
                            case 2:
                                GameMainMenu.mailNewNum = num;
                                break;
                            case 3:
                                GameMainMenu.missionNewNum = num;
                                break;
                            case 4:
                                GameMainMenu.skillNewNum = num;
                                break;
                            case 5:
                                GameMainMenu.friendsNewNum = num;
                                break;
                            default:
                                break;
                        }
                    }
                }
                return 0;
            case 7310:
                cmd7310(dis);
                break;
            case 7311:
                cmd7311(dis);
                break;
            case 7312:
                cmd7312(dis);
                break;
            case 8001:
                cmd8001(dis);
                break;
            case 23344:
                this.netStatus = dis.readByte();
                break;
            case 23500:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isSendSystemEmail = false;
                } else {
                    this.theCanvas.m_MailTips = dis.readUTF();
                }
                if (Integer.parseInt(this.mgHasttable.get("emailType").toString()) != 5
                        && Integer.parseInt(this.mgHasttable.get("emailType").toString()) != 2) {
                    this.theCanvas.isTiShi = 2;
                }
                if (this.netStatus == 0) {
                    gameInfo = "发送成功！";
                    this.theCanvas.m_ReciveName = null;
                    this.theCanvas.m_ReciveID = 0;
                    this.theCanvas.m_ReciveContains = null;
                    this.theCanvas.m_RecvieFuJianCount = 0;
                    this.theCanvas.m_RecvieItemType = null;
                    this.theCanvas.m_RecvieItemID = null;
                    this.theCanvas.m_RecvieItemCount = null;
                    this.theCanvas.m_RecvieItemBagIndex = null;
                    this.theCanvas.m_RecvieMoney = 0;
                } else {
                    gameInfo = this.theCanvas.m_MailTips;
                }
                break;
            case 24081:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = "报名成功！";
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = "报名失败！";
                }
                break;
            case 24082:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 24084:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.theCanvas.huo.m_HuoDongStr = null;
                    this.theCanvas.huo.m_HuoDongName = null;
                    this.theCanvas.huo.m_HuoDongDescript = null;
                    this.theCanvas.huo.m_HuoDongState = null;
                    this.theCanvas.huo.m_HuoDongID = null;
                    this.theCanvas.huo.HuoDongBns = null;
                    int huodongcount = dis.readInt();
                    log.i("活动数量------", huodongcount);
                    if (huodongcount > 5) {
                        this.theCanvas.huo.contentCount = huodongcount - 5;
                        this.theCanvas.huo.moveY = 0;
                    } else {
                        this.theCanvas.huo.contentCount = 0;
                    }
                    this.theCanvas.huo.m_HuoDongID = new int[huodongcount];
                    this.theCanvas.huo.m_HuoDongStr = new String[huodongcount];
                    this.theCanvas.huo.m_HuoDongDescript = new String[huodongcount];
                    this.theCanvas.huo.m_HuoDongState = new byte[huodongcount];
                    this.theCanvas.huo.HuoDongBns = new Button[huodongcount];
                    this.theCanvas.huo.m_HuoDongName = new String[huodongcount];
                    for (int i = 0; i < huodongcount; i++) {
                        this.theCanvas.huo.m_HuoDongID[i] = dis.readInt();
                        log.i("活动ID------" + i, this.theCanvas.huo.m_HuoDongID[i]);
                        this.theCanvas.huo.m_HuoDongStr[i] = dis.readUTF();
                        log.i("活动时间------" + i, this.theCanvas.huo.m_HuoDongStr[i]);
                        this.theCanvas.huo.m_HuoDongName[i] = dis.readUTF();
                        log.i("活动名字------" + i, this.theCanvas.huo.m_HuoDongName[i]);
                        this.theCanvas.huo.m_HuoDongDescript[i] = dis.readUTF();
                        log.i("活动描述------" + i, this.theCanvas.huo.m_HuoDongDescript[i]);
                        this.theCanvas.huo.m_HuoDongState[i] = dis.readByte();
                        log.i("活动状态------" + i, this.theCanvas.huo.m_HuoDongState[i]);
                    }
                    this.theCanvas.huo.igInit();
                    this.theCanvas.huo.initStrOffset();
                    this.theCanvas.GAME_PLAY_status = 1006;
                }
                break;
            case 34001:
                this.netStatus = dis.readByte();
                break;
            case 34003:
                this.netStatus = dis.readByte();
                break;
            case 34034:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    byte le = dis.readByte();
                    for (int i = 0; i < le; i++) {
                    }
                    le = dis.readByte();
                    for (int i = 0; i < le; i++) {
                    }
                } else {
                    gameInfo = dis.readUTF();
                }
                break;
            case 34062:
                return 0;
            case 34068:
                return 0;
            case 34069:
                return 0;
            case 34072:
                this.money = dis.readInt();
                break;
            case 34200:
            case 34202:
            case 34204:
            case 34206:
            case 34211:
            case 34218:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 34201:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10146);
                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus == 1) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    gameInfo = MIDlet.getStringInfo(R.string.STRID_10145);
                    this.theCanvas.isTiShi = 5;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34203:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus == 1) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34205:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else if (this.netStatus == 1) {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34207:
                this.netStatus = dis.readByte();
                if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 5;
                } else {
                    this.gameTips = dis.readUTF();
                    this.money = dis.readInt();
                    this.goldCoin = dis.readInt();
                    this.theCanvas.isTiShi = 5;
                }
                break;
            case 34208:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                break;
            case 34212:
                if (this.recipeListVector == null) {
                    this.recipeListVector = new Vector<>();
                } else {
                    this.recipeListVector.removeAllElements();
                }
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    short Length = dis.readShort();
                    for (int i = 0; i < Length; i++) {
                        Goods goods = new Goods();
                        goods.EquipUIDD = dis.readInt();
                        goods.EquipName = dis.readUTF();
                        this.recipeListVector.addElement(goods);
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 34213:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.theCanvas.gameHome.buyGoods.timeH = dis.readByte();
                    this.theCanvas.gameHome.buyGoods.EquipDescribe = gameInfo;
                }
                break;
            case 34214:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    short lianID = Short.parseShort(this.mgHasttable.get("NPCID"));
                    String string = dis.readUTF();
                    byte typeC = dis.readByte();
                    for (int i = 0; i < this.recipeListVector.size(); i++) {
                        if (((Goods) this.recipeListVector.elementAt(i)).EquipUIDD == lianID) {
                            ((Goods) this.recipeListVector.elementAt(i)).EquipDescribe = string;
                            ((Goods) this.recipeListVector.elementAt(i)).timeH = typeC;
                            break;
                        }
                    }
                } else {
                    this.theCanvas.isTiShi = 2;
                    gameInfo = dis.readUTF();
                }
                break;
            case 34215:
            case 34217:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                if (this.netStatus == 0) {
                    this.ogMember.meSP = dis.readInt();
                    this.money = dis.readInt();
                    this.caiexpMin = dis.readInt();
                }
                break;
            case 34216:
                this.netStatus = dis.readByte();
                this.theCanvas.isTiShi = 2;
                gameInfo = dis.readUTF();
                break;
            case 34219:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.gameTips = dis.readUTF();
                    GameWorld.Info(this.gameTips);
                    this.money = dis.readInt();
                    this.mgHasttable.put("chongzhu", String.valueOf(dis.readInt()));
                } else {
                    gameInfo = dis.readUTF();
                    this.theCanvas.isTiShi = 1;
                }
                break;
            case 34220:
                this.netStatus = dis.readByte();
                gameInfo = dis.readUTF();
                this.theCanvas.isTiShi = 1;
                break;
            case 34300:
                this.netStatus = dis.readByte();
                if (this.netStatus == 0) {
                    this.ogMember.meHP = dis.readInt();
                    this.ogMember.meMP = dis.readInt();
                } else if (this.netStatus < 0) {
                    gameInfo = dis.readUTF();
                }
                break;
            case 34404:
                gameInfo = dis.readUTF();
                break;
            default:
                return 1;
        }

        if (ICanvas.isLoading) {
            this.ifRecFinish = true;
        }
        return 0;
    }
}
