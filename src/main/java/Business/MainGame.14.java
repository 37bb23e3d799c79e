package Business;
import Sdk.net.NetHandler;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class MainGame implements NetHandler {

    public static byte urlIndex;
    public static String MID;
    public static int UID;
    public static int PlayerID;
    public MainCanvas theCanvas;
    public SysTrap theTrap;
    public Vector<Member> frienderList = null;
    public Vector blockerList = null;
    public Vector mailList = null;
    public byte maxMSGNum = 20;
    public boolean firstGame = true;
    public int openMusicState = 1;
    public boolean ifFirst = true;
    public byte isMSG = -1;
    public byte localID = -1;
    public int money = 0;
    public int goldCoin = 0;
    public boolean iffristPK = false;
    public boolean isDownPNG = true;
    public boolean ifGoFriend = true;
    public Vector V_fileName;
    public static String gameInfo;
    public static Vector<String> xiaoTieShi_strArr;

    public OMember ogMember = null;
    public byte netStatus = -1;
    protected String imei = "-1";
    private Hashtable objList = new Hashtable();
    private String xiaotiedefult = "网络初始化时间较长，请稍候...";

    /**
     * Each type code fills one bonus field. Types not listed, such as 5 and 7, read nothing from
     * the stream.
     */
    private void addIEquipAttribute(DataInputStream the_dis, IEquip theIEquip, byte type) throws IOException {
        switch (type) {
            case 1:
                theIEquip.addStrength = the_dis.readFloat();
                break;
            case 2:
                theIEquip.addAgility = the_dis.readFloat();
                break;
            case 3:
                theIEquip.addTelekinesis = the_dis.readFloat();
                break;
            case 4:
                theIEquip.addEndurance = the_dis.readFloat();
                break;
            case 6:
                theIEquip.addHP = the_dis.readFloat();
                break;
            case 8:
                theIEquip.addMP = the_dis.readFloat();
                break;
            case 9:
                theIEquip.addKnockRate = the_dis.readFloat();
                break;
            case 10:
                theIEquip.addHitRate = the_dis.readFloat();
                break;
            case 11:
                theIEquip.addDodge = the_dis.readFloat();
                break;
            case 12:
                theIEquip.addPhysicalattack = the_dis.readFloat();
                break;
            case 13:
                theIEquip.addPhysicalDefense = the_dis.readFloat();
                break;
            case 14:
                theIEquip.addMethodofattack = the_dis.readFloat();
                break;
            case 15:
                theIEquip.addMagicDefense = the_dis.readFloat();
                break;
            case 16:
                theIEquip.addAttackspeed = the_dis.readFloat();
                break;
            default:
                break;
        }
    }

    /**
     * A negative count is turned into an IOException here, before any array is sized from it.
     */
    private int readCount(DataInputStream the_dis) throws IOException {
        int count = the_dis.readInt();
        if (count < 0) {
            throw new IOException("Invalid count: " + count);
        }
        return count;
    }

    /**
     * Status 0 means success. It is followed by the refine costs, then three equipment slots. Slot
     * 0 carries no grade; slots 1 and 2 start with one int that sets both jLNum and
     * EquipJinglianGrade. Any other status carries only a message string.
     */
    private void cmd4224(DataInputStream the_dis) throws IOException {
        netStatus = the_dis.readByte();
        if (netStatus == 0) {
            theCanvas.gameBag.zhuangbeiName = the_dis.readUTF();
            theCanvas.gameBag.mojingshiNum = the_dis.readInt();
            theCanvas.gameBag.mojingshiImgIndex = the_dis.readUTF();
            GameIcon.addGoodsIcon(theCanvas.gameBag.mojingshiImgIndex);
            theCanvas.gameBag.jinglianMoney = the_dis.readInt();
            theCanvas.gameBag.singleJinglianMoney = the_dis.readInt();
            theCanvas.gameBag.jinglianSuccessRate = the_dis.readDouble();
            theCanvas.gameBag.MenghuanMoney = the_dis.readInt();
            money = the_dis.readInt();
            goldCoin = the_dis.readInt();
            if (theCanvas.gameBag.jinglianIEquip == null) {
                theCanvas.gameBag.jinglianIEquip = new IEquip[3];
            }
            for (int i = 0; i < 3; i++) {
                if (theCanvas.gameBag.jinglianIEquip[i] == null) {
                    theCanvas.gameBag.jinglianIEquip[i] = new IEquip();
                }
                if (i != 0) {
                    theCanvas.gameBag.jinglianIEquip[i].jLNum = theCanvas.gameBag.jinglianIEquip[i].EquipJinglianGrade = the_dis
                            .readInt();
                    log.i("--------------" + i,
                            theCanvas.gameBag.jinglianIEquip[i].jLNum);
                }
                int cont = readCount(the_dis);


                // Arrays are allocated only while null, so later calls keep the first length seen.
                // Slot 1 takes slot 0's lengths when slot 0's grade is 0. Slot 0's arrays already
                // exist at that point because it is handled first.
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
                // Both values are read before the bounds check. Entries past the array length are
                // dropped, but the stream stays aligned for the next field.
                for (int j = 0; j < cont; j++) {
                    byte shuXing = the_dis.readByte();
                    int shuXingNum = the_dis.readInt();
                    if (j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS.length) {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingS[j] = shuXing;
                    }
                    if (j < theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums.length) {
                        theCanvas.gameBag.jinglianIEquip[i].EquipShuXingNums[j] = shuXingNum;
                    }
                }
                int cont2 = readCount(the_dis);
                if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings == null) {
                    if (i == 1
                            && theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxings.length];
                    } else {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings = new byte[cont2];
                    }
                }
                if (theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums == null) {
                    if (i == 1
                            && theCanvas.gameBag.jinglianIEquip[0].EquipJinglianGrade == 0) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[theCanvas.gameBag.jinglianIEquip[0].equipKuozhanShuxingNums.length];
                    } else {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums = new int[cont2];
                    }
                }
                for (int j = 0; j < cont2; j++) {
                    byte kuozhanShuxing = the_dis.readByte();

                    int kuozhanShuxingNum = the_dis.readInt();
                    if (j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings.length) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxings[j] = kuozhanShuxing;
                    }
                    if (j < theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums.length) {
                        theCanvas.gameBag.jinglianIEquip[i].equipKuozhanShuxingNums[j] = kuozhanShuxingNum;
                    }
                }

            }
            // Slots 1 and 2 take their display fields from seEquip; slot 0 keeps what it had.
            // seEquip must be set before this reply arrives.
            theCanvas.gameBag.jinglianIEquip[2].EquipName = theCanvas.gameBag.seEquip.EquipName;
            theCanvas.gameBag.jinglianIEquip[2].EquipDescribe = theCanvas.gameBag.seEquip.EquipDescribe;
            theCanvas.gameBag.jinglianIEquip[2].ImageID = theCanvas.gameBag.seEquip.ImageID;
            theCanvas.gameBag.jinglianIEquip[2].jobType = theCanvas.gameBag.seEquip.jobType;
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
            // Menu 49 refreshes the player props view; any other menu refreshes the bag.
            if (theCanvas.igGameMenu == 49) {
                theCanvas.playerProps.setState((byte) 1);
            } else {//是背包
                theCanvas.gameBag.setState((byte) 1);
            }
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = the_dis.readUTF();
        }
    }

    private void cmd34061(DataInputStream the_dis) throws IOException {

    }

    /**
     * Only Png objects without an image are queued. A file name enters V_fileName once, because
     * contains() checks the values already stored, but every Png is mapped to its name. isDownPNG
     * false marks a download in progress.
     */
    public void setDownPNG(Png p, String value) {
        if (p.img == null) {
            if (!objList.contains(value)) {
                if (V_fileName == null) {
                    V_fileName = new Vector();
                }
                V_fileName.addElement(value);
                if (isDownPNG) {
                    isDownPNG = false;
                }
            }
            objList.put(p, value);
        }
    }

    /**
     * Only names followed by a comma are added. "a.png,b.png," adds both names, while "a,b" adds
     * only "a". A leading comma adds nothing.
     */
    private void getFileName(String FileName) {//获得文件名数组

        if (V_fileName == null) {
            V_fileName = new Vector();
        }
        int index = FileName.indexOf(",");
        while (index > 0) {
            GameWorld.Info(FileName.substring(0, index));
            V_fileName.addElement(FileName.substring(0, index));
            FileName = FileName.substring(index + 1);
            index = FileName.indexOf(",");
        }
    }

    /**
     * The data belongs to the name at the head of V_fileName, so replies must come back in queue
     * order. Every Png waiting on that name gets the same image. Once the queue is empty, it is
     * reset to null and isDownPNG goes back to true.
     */
    public void getPNG(String value, byte[] data) {
        if (objList.size() > 0) {
            Enumeration enume = objList.keys();
            while (enume.hasMoreElements()) {
                Png p = (Png) enume.nextElement();
                if (((String) objList.get(p)).equals((String) V_fileName.elementAt(0))) {
                    p.img = Image.createImage(data, 0, data.length);
                    objList.remove(p);
                }
            }
            V_fileName.removeElementAt(0);
            if (V_fileName.size() <= 0) {
                V_fileName = null;
                isDownPNG = true;
            }
        }
    }

    public void bind(IEquip theIEquip, short diuQiFangShi) {
        // Splits a decimal code into five flags, from the ten-thousands digit down to the units.
        // For example, 12010 gives diuqi 1, chushou 2, zengsong 0, juntuan 1 and jiaoyi 0. A short
        // caps the leading digit at 3, and a negative code gives negative flags.
        theIEquip.bindDiuqi = (byte) (diuQiFangShi / 10000);
        theIEquip.bindChushou = (byte) ((diuQiFangShi % 10000) / 1000);
        theIEquip.bindZengsong = (byte) ((diuQiFangShi % 1000) / 100);
        theIEquip.bindJuntuan = (byte) ((diuQiFangShi % 100) / 10);
        theIEquip.bindJiaoyi = (byte) (diuQiFangShi % 10);
    }

    /**
     * Returns the first entry whose ogmUID equals psn, or null if none matches.
     */
    public Member getMember(Vector theV_fightList, int psn) {
        for (int i = 0; i < theV_fightList.size(); i++) {
            if (((Member) theV_fightList.elementAt(i)).ogmUID == psn) {
                return (Member) theV_fightList.elementAt(i);
            }
        }
        return null;
    }

    /**
     * For example, qd = 13 gives qiangduo 3 and yinshen 1. Values of 100 or more leave more than
     * one digit in yinshen.
     */
    private void buff(Member member, int qd) {// 个位为抢夺，十位为隐身
        member.qiangduo = (byte) (qd % 10);
        member.yinshen = (byte) (qd / 10);

    }

    /**
     * 判断该人物是否为念力师
     */
    public boolean isNianLiShi(int psn) {
        // True only when fightMember[0] has ogmType 4 and psn is 1.
        if (theCanvas.gameFight.fightMember[0].ogmType == 4) {
            if (psn == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取好友和黑名单列表
     *
     * @param in
     * @throws java.io.IOException
     */
    private void getPlayerList(DataInputStream in) throws IOException {
        // Friend entries carry a worldID byte that blocker entries do not, so the read order must
        // match the sender. Both lists are emptied first and must not be null.
        int size = in.readShort();
        frienderList.removeAllElements();
        for (int i = 0; i < size; i++) {
            OMember theFriend = new OMember();
            theFriend.ogmUID = in.readInt();
            theFriend.ogmSex = in.readByte();
            theFriend.worldID = in.readByte();
            theFriend.ogmName = in.readUTF();
            theFriend.ogmIfOnline = in.readByte();
            frienderList.addElement(theFriend);
        }
        size = in.readShort();
        blockerList.removeAllElements();
        for (int j = 0; j < size; j++) {
            OMember theBlocker = new OMember();
            theBlocker.ogmUID = in.readInt();
            theBlocker.ogmSex = in.readByte();
            theBlocker.ogmName = in.readUTF();
            theBlocker.ogmIfOnline = in.readByte();
            blockerList.addElement(theBlocker);
        }

    }

    /**
     * Type 4 sets isMSG to 0, type 2 sets it to 1, and all other types set it to 2. A message
     * replaces an earlier one from the same sender with the same body; any "领奖消息" from that sender
     * is replaced. Otherwise the message goes to the front. When the list is full, the last entry
     * is dropped first: at 20 entries, index 19 is removed, so the size stays 20.
     */
    public void addMSG(SysMsg theMsg)//用addMSG 使邮箱有序对于不同类型的消息的处理
    {
        if (theMsg.type == 1) {
            isMSG = 2;
        } else if (theMsg.type == 4) {
            isMSG = 0;
        } else if (theMsg.type == 2) {
            isMSG = 1;
        } else {
            isMSG = 2;
        }
        theCanvas.msg.msgRemainNumber = 0;
        boolean isHave = false;
        if (theMsg.type != 0 || theMsg.type != 10) {
            for (int i = 0; i < mailList.size(); i++) {
                if ((theMsg.type > 0)
                        && theMsg.fromID == ((SysMsg) mailList.elementAt(i)).fromID) {

                    if (theMsg.body.equals(((SysMsg) mailList.elementAt(i)).body) || theMsg.from.equals("领奖消息")) {
                        mailList.setElementAt(theMsg, i);
                        isHave = true;
                        break;
                    }
                }
            }
        }
        if (!isHave) {
            if (mailList.size() >= maxMSGNum) {
                mailList.removeElementAt(maxMSGNum - 1);
            }
            mailList.insertElementAt(theMsg, 0);
        }
        // The unread count is rebuilt from scratch. With no unread mail, isMSG goes back to -1.
        for (int j = 0; j < mailList.size(); j++) {
            if (((SysMsg) mailList.elementAt(j)).isRead == false) {
                theCanvas.msg.msgRemainNumber++;
            }
        }
        if (theCanvas.msg.msgRemainNumber == 0) {
            isMSG = -1;
        }
    }

    /**
     * The store is per user, "JJCSM_" plus ogmUID, and holds one record. The layout is a count
     * byte, then the messages, then openMusicState.
     */
    public void readSysMsg() throws FileNotFoundException {
        byte[] recByteArray;
        try {
            RecordStore rs = RecordStore.openRecordStore(
                    "JJCSM_" + this.ogMember.ogmUID, false);
            recByteArray = rs.getRecord(1);
            rs.closeRecordStore();
            if (recByteArray == null) {
                return;
            }
        } catch (RecordStoreException e) {
            return;
        }

        ByteArrayInputStream basin = new ByteArrayInputStream(recByteArray);
        DataInputStream dis = new DataInputStream(basin);
        try {
            int cont = dis.readByte();
            for (int i = 0; i < cont; i++) {
                SysMsg theMessage = new SysMsg();
                theMessage.type = dis.readByte();
                theMessage.fromID = dis.readInt();
                theMessage.fromTitle = dis.readUTF();
                theMessage.from = dis.readUTF();
                theMessage.body = dis.readUTF();
                theMessage.orderID = dis.readInt();
                theMessage.isRead = dis.readBoolean();
                // fromID -2 marks a trailing trap block and forces the type to 99, so the type 9
                // extra ints below are not read for it.
                if (theMessage.fromID == -2) {
                    SysTrap theTrap = new SysTrap();
                    theTrap.shiIndex = dis.readByte();
                    theTrap.shiType = dis.readByte();
                    theTrap.shiCount = dis.readInt();
                    theTrap.shiRate = dis.readByte();
                    theMessage.type = 99;
                    theMessage.setTheTrap(theTrap);
                }
                if (theMessage.type == 9) {
                    theMessage.orderID = dis.readInt();
                    theMessage.bujianID = dis.readInt();
                }
                // Going through addMSG applies the de-duplication and the cap, and puts each
                // stored message in front of the one before it. A read error keeps whatever
                // messages were already added.
                addMSG(theMessage);
            }
            openMusicState = dis.readInt();
            dis.close();
            basin.close();
        } catch (IOException e) {
        }
    }

    //读取用户系统公告弹框状态数据
    public static boolean readSysDialogStatus(){
        // Returns false until a value has been written.
        SharedPreferences preferences = MIDlet.activity.getSharedPreferences("sysDialog", Context.MODE_PRIVATE);
        boolean isOpen = preferences.getBoolean("sysDialog", false);
        return isOpen;
    }

    //保存用户系统公告弹框状态数据
    public static void writeSysDialogStatus(boolean status){
        SharedPreferences preferences = MIDlet.activity.getSharedPreferences("sysDialog", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = preferences.edit();
        editor1.putBoolean("sysDialog", status);
        editor1.commit();
        System.out.println("写入"+status);
    }

    public void readInfo() {

        // The player id comes from preferences, and -1 means none is stored; in that case nothing
        // is loaded.
        SharedPreferences preferences = MIDlet.activity.getSharedPreferences("playId_key", Context.MODE_PRIVATE);
        PlayerID = preferences.getInt("playId_key", -1);

        byte[] recByteArray;
        if (PlayerID != -1) {
            try {
                RecordStore rs = RecordStore.openRecordStore("JJC_UID" + PlayerID,
                        false);
                recByteArray = rs.getRecord(1);
                rs.closeRecordStore();
                if (recByteArray == null) {
                    return;
                }
            } catch (Exception e) {
                return;
            }

            ByteArrayInputStream basin = new ByteArrayInputStream(recByteArray);
            DataInputStream dis = new DataInputStream(basin);
            try {
                // The field order must match writeInfo.
                theCanvas.gameMenu.username = dis.readUTF();
                theCanvas.gameWorld.NameString = MID = dis.readUTF();
                // A stored "0" stands for an empty MID.
                if (MID.equals("0")) {
                    MID = "";
                }
                localID = dis.readByte();
                urlIndex = dis.readByte();
                theCanvas.gamePlaying.xinshou_state = dis.readByte();
                iffristPK = dis.readBoolean();
                dis.close();
                basin.close();
            } catch (Exception e) {

            }

        }

    }

    public final void writeInfo() {
        if (PlayerID != -1) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            try {
                dos.writeUTF(theCanvas.gameMenu.username);
                dos.writeUTF(MID);
                dos.writeByte(localID);
                dos.writeByte(urlIndex);
                dos.writeByte(theCanvas.gamePlaying.xinshou_state);
                dos.writeBoolean(iffristPK);
                dos.close();
                baos.close();
            } catch (Exception e) {

            }
            byte[] bt = baos.toByteArray();
            try {
                // The store is deleted and created again, so the data is always record 1. readInfo
                // depends on that.
                RecordStore.deleteRecordStore("JJC_UID" + PlayerID);
            } catch (RecordStoreException e) {
            }
            try {
                RecordStore rs = null;
                try {
                    rs = RecordStore.openRecordStore("JJC_UID" + PlayerID, true);
                    rs.addRecord(bt, 0, bt.length);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                rs.closeRecordStore();
            } catch (RecordStoreException e) {
            }
        }
    }

    public void readServerURL() throws FileNotFoundException {


    }

    public final void writeServerURL() throws FileNotFoundException {


    }

    public void readifFirst() {
        byte[] recByteArray = null;
        try {
            RecordStore rs = null;
            try {
                rs = RecordStore.openRecordStore(
                        "JJC_First", false);
                recByteArray = rs.getRecord(1);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            // A missing store counts as a first launch.
            ifFirst = true;
            return;
        }
        ByteArrayInputStream basin = new ByteArrayInputStream(recByteArray);
        DataInputStream dis = new DataInputStream(basin);
        try {
            // The field order must match writeifFirst.
            ifFirst = dis.readBoolean();
            imei = dis.readUTF();
            ifGoFriend = dis.readBoolean();
            firstGame = dis.readBoolean();
            UID = dis.readInt();
            xiaotiedefult = dis.readUTF();
            // xiaoTieShi_strArr must already exist. The default tip is added only when the list is
            // empty.
            if (xiaoTieShi_strArr.size() <= 0) {
                xiaoTieShi_strArr.add(xiaotiedefult);
            }
            dis.close();
            basin.close();
        } catch (Exception e) {

        }

    }

    public final void writeifFirst() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            dos.writeBoolean(ifFirst);
            dos.writeUTF(imei);
            dos.writeBoolean(ifGoFriend);
            dos.writeBoolean(firstGame);
            dos.writeInt(UID);
            dos.writeUTF(xiaotiedefult);//小贴士默认文字
            if (xiaoTieShi_strArr.size() <= 0) {
                xiaoTieShi_strArr.add(xiaotiedefult);
            }
            dos.close();
            baos.close();
        } catch (Exception e) {

        }
        byte[] bt = baos.toByteArray();
        try {
            RecordStore.deleteRecordStore("JJC_First");
        } catch (RecordStoreException e) {
        }
        try {
            RecordStore rs = null;
            try {
                rs = RecordStore.openRecordStore("JJC_First", true);
                rs.addRecord(bt, 0, bt.length);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

}
