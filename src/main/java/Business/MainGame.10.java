package Business;
import Sdk.net.NetHandler;

import com.sdk.downjoy.R;
import java.io.DataInputStream;
import java.io.IOException;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

/**
 * Decodes server replies by command number. Each handler reads a status byte first and reads the
 * rest of the body only in the order the server wrote it, so fields cannot be skipped or
 * reordered.
 */
public final class MainGame implements NetHandler {
    public static String gameInfo;
    public OMember ogMember = null;
    public int[][] equp = {{-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1}, {-1, -1, -1},
            {-1, -1, -1}, {-1, -1, -1}};
    public MainCanvas theCanvas;
    /**
     * Starts at 20 slots, which the reply to 4032 replaces.
     */
    public short maxBag = 20;
    public short showNum = 0;

//处理接受的消息
	private void cmd4032(final DataInputStream input) throws IOException {
        // The furniture list is cleared even when the status is not 0, while the equipment lists
        // below are kept in that case.
        theCanvas.gameHome.MyGoods.removeAllElements();
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            this.ogMember.HeroEquiment.removeAllElements();
            theCanvas.playerEquip.removeAllElements();
            this.maxBag = input.readShort();
            this.showNum = input.readShort();
            // These fields are bytes, so the cast keeps only the low 8 bits of each count.
            theCanvas.box_MaxNum = (byte) this.maxBag;
            theCanvas.box_showNum = (byte) this.showNum;
            // Rounds up to whole pages of 20 slots because the fraction is always a multiple of
            // 0.05. For example, 20 gives 1, 21 gives 2 and 40 gives 2.
            theCanvas.gameBag.BagCount = (int) (((maxBag / 20f) + 0.99f));
            // The tab array is created once with 3 entries set to 2. Later replies only raise tabs
            // below BagCount to 1, and tabs past index 2 are never shown.
            if (null == theCanvas.gameBag.BagTopTab) {
                theCanvas.gameBag.BagTopTab = new byte[3];
                for (int i = 0; i < theCanvas.gameBag.BagTopTab.length; i++) {
                    theCanvas.gameBag.BagTopTab[i] = 2;
                }
            }
            for (int i = 0; i < theCanvas.gameBag.BagTopTab.length; i++) {
                if (i < theCanvas.gameBag.BagCount) {
                    theCanvas.gameBag.BagTopTab[i] = 1;
                }
            }
            if (theCanvas.GAME_PLAY_status == 34) {
                theCanvas.tempMoveY = 0;
                theCanvas.moveY = 0;
                theCanvas.gameBag.moveY = 0;
            }
            // BagCurrentTab must be below 3. The current tab is marked 0 after the others are set.
            theCanvas.gameBag.BagTopTab[theCanvas.gameBag.BagCurrentTab] = 0;

            if (theCanvas.gameBag.BagCurrentTab == 0) {
                theCanvas.gameBag.contentCount = theCanvas.gameBag.getGoodsOffsetH() * 2;
            } else {
                // These are the slots from the start of the current tab onward. For example, with
                // maxBag 50, tab 1 leaves 30, which fills a whole page, and tab 2 leaves 10.
                int tt = maxBag - theCanvas.gameBag.BagCurrentTab * 20;
                if (tt > theCanvas.gameBag.showGoodsNums) {
                    if (tt >= 20)
                        theCanvas.gameBag.contentCount = theCanvas.gameBag.getGoodsOffsetH() * 2;
                    else
                        theCanvas.gameBag.contentCount = (int) (theCanvas.gameBag.getGoodsOffsetH() * Math.ceil((tt - theCanvas.gameBag.showGoodsNums) / theCanvas.gameBag.box_pai_num));
                } else {
                    theCanvas.gameBag.contentCount = 0;
                }
            }
            theCanvas.gameBag.contentCount_1 = (maxBag - theCanvas.gameBag.pageTotalGoodsNum) / theCanvas.gameBag.goodsRowNum * 53;
            // Each record's layout depends on equipKind and EquipType, so every branch must read
            // exactly the bytes the server sends for that kind.
            for (int i = 0; i < this.showNum; i++) {
                final Goods equp = new Goods();
                equp.equipKind = input.readByte();
                if (equp.equipKind == 3) {
                    equp.GoodsSubType = input.readByte();
                } else {
                    equp.EquipType = input.readByte();
                    log.i("EquipType", "========>>" + (int) equp.EquipType);
                }
                if (equp.EquipType == 4) {
                    equp.giftType = input.readByte();
                } else if (equp.EquipType == 14) {
                    equp.petEggType = input.readByte();
                } else {
                    equp.jiaju_type = input.readByte();
                    // The furniture type also serves as both current-type fields.
                    equp.CurType = equp.iEquipCurType = equp.jiaju_type;
                }
                equp.EquipUID = input.readInt();
                log.i("equp.EquipUID", equp.EquipUID);
                equp.EquipIndex = input.readShort();
                equp.isNew = input.readByte();
                equp.ImageID = input.readUTF();
                GameIcon.addGoodsIcon(equp.ImageID);
                equp.Price = input.readInt();
                equp.EquipNum = input.readShort();
                equp.bindJiaoyi = input.readByte();
                equp.bindChushou = input.readByte();
                if (equp.equipKind == 2) {
                    equp.EquipName = input.readUTF();
                    log.i("equp.EquipName", equp.EquipName);
                    equp.jLNum = input.readInt();
                    equp.equipQuality = input.readByte();
                    equp.equipLevel = input.readInt();
                    equp.equipOccupation = input.readUTF();
                    equp.equipBasicsAttribute = input.readUTF();
                    equp.equipQualityAttribute = input.readUTF();

                    equp.equipSuitID = input.readInt();
                    if (equp.equipSuitID != 0) {
                        final int size = input.readInt();
                        for (int j = 0; j < size; j++) {
                            // Entries come in pairs. Even entries are prefixed with "|" and
                            // followed by six spaces, so a, b, c, d appends "|a      b|c      d"
                            // to whatever equipSuitInfo already holds.
                            equp.equipSuitInfo += (j % 2 == 0 ? "|" : "") + input.readUTF() + (j % 2 == 0 ? "      " : "");
                        }
                        equp.equipSuitAttribute = input.readUTF();
                    }

                    equp.ifUsed = input.readByte();
                    equp.jobType = input.readByte();
                } else if (equp.equipKind == 1) {
                    equp.EquipName = input.readUTF();
                    log.i("equp.EquipName", equp.EquipName);
                    equp.EquipDescribe = input.readUTF();
                    equp.bindMakeOut = input.readByte();
                    equp.keyID = input.readInt();
                } else if (equp.equipKind == 3) {
                    equp.EquipName = input.readUTF();
                    log.i("equp.EquipName", equp.EquipName);
                    equp.EquipDescribe = input.readUTF();
                    equp.level = input.readByte();
                    equp.start_x = input.readShort();
                    equp.start_y = input.readShort();
                    equp.cur_x = equp.start_x;
                    equp.cur_y = equp.start_y;
                    equp.limitjiaju_num = input.readByte();
                    // 需要加入我的家具列表
                    theCanvas.gameHome.MyGoods.addElement(equp);
                }
                this.ogMember.HeroEquiment.addElement(equp);
            }
            // These two ints follow the last item, so they can only be read after all showNum
            // records.
            theCanvas.gameBag.m_KuoChongPay = input.readInt();// 扩充背包需要元宝数
            theCanvas.gameBag.m_KuoChongNums = input.readInt();

            // The flag is cleared so the stamina prompt is built once per request.
            if (theCanvas.iCanvas.equals(theCanvas.gamepve)
                    && theCanvas.GAME_PLAY_status != 52
                    && theCanvas.isSearchJiLi) {
                theCanvas.isSearchJiLi = false;
                log.i("4032", "精力不足时---------------！");
                for (int m = 0; m < this.ogMember.HeroEquiment.size(); m++) {
                    final Goods euip = this.ogMember.HeroEquiment.elementAt(m);
                    // The first bag item of kind 1, furniture type 3 and EquipType 1 triggers the
                    // "use" prompt. Returning here skips the "buy" prompt below.
                    if (euip.equipKind == 1
                            && euip.jiaju_type == 3
                            && euip.EquipType == 1) {
                        MainCanvas.IsUseJingLI = true;
                        log.i("4032", "使用精力合剂---------------！");
                        if (theCanvas.gamepve.showSaoDang) {
                            gameInfo = "使用一瓶体力合计，补充体力，是否使用！";
                        } else {
                            gameInfo = MIDlet
                                    .getStringInfo(R.string.STRID_10008);
                        }
                        theCanvas.gamepve.pveTiShiType = 1;
                        theCanvas.isTiShi = 3;
                        return;
                    }
                }
                log.i("4032", "购买精力合剂---------------！");
                MainCanvas.IsUseJingLI = false;
                if (theCanvas.gamepve.showSaoDang) {
                    gameInfo = "体力值不足，无法扫荡，是否购买体力合计？";
                } else {
                    gameInfo = MIDlet
                            .getStringInfo(R.string.STRID_10007);
                }
                theCanvas.gamepve.pveTiShiType = 1;
                theCanvas.isTiShi = 3;
            }
        } else {
            // Non-zero status: the body holds only the message text.
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }

    }

//宠物孵化中
    private void cmd7012(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            theCanvas.pet.isRenWuEgg = input.readByte();
            // A value of -1 means no egg details follow.
            if (-1 != theCanvas.pet.isRenWuEgg) {
                theCanvas.pet.fuHuaTishiInfo1 = input.readShort();
                theCanvas.pet.fuHuaTiShiLvAndName = input.readUTF();
                theCanvas.pet.fuHuaTiShiBuffNum = readCount(input);
                theCanvas.pet.fuHuaTiShiBuffType = null;
                theCanvas.pet.fuHuaTiShiBuffVal = null;
                theCanvas.pet.fuHuaTiShiBuffType = new byte[theCanvas.pet.fuHuaTiShiBuffNum];
                theCanvas.pet.fuHuaTiShiBuffVal = new String[theCanvas.pet.fuHuaTiShiBuffNum];
                for (int i = 0; i < theCanvas.pet.fuHuaTiShiBuffNum; i++) {
                    theCanvas.pet.fuHuaTiShiBuffType[i] = input.readByte();
                    theCanvas.pet.fuHuaTiShiBuffVal[i] = input.readUTF();
                }
                theCanvas.pet.fuHuaTiShiInfo2 = input.readUTF();
                theCanvas.pet.intiWuqiTishiRes();
                theCanvas.gameBag.m_ShowPetPanel = true;
            }
            // Every successful reply triggers a bag refresh through 4032.
            gameSendCmd(4032, true);
        } else if (-5 == this.netStatus) {
            gameInfo = input.readUTF();
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7017(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {

            theCanvas.pet.petDataComplated = false;
            theCanvas.pet.petLianGuImgIndex = input.readUTF();
            theCanvas.pet.petLianGuChengGongLv = input.readInt();
            theCanvas.pet.petMaxLianGuChengGongLv = input.readInt();
            theCanvas.pet.petBagEvoStoneNum = input.readInt();
            // The stone list is rebuilt from scratch. The count is read as a raw int, so a
            // negative value just yields no stones.
            theCanvas.pet.petEvoStone.removeAllElements();
            for (int i = 0; i < theCanvas.pet.petBagEvoStoneNum; i++) {
                final Goods goods = new Goods();
                goods.EquipNewBagIndex = input.readInt();
                goods.EquipIndex = input.readShort();
                goods.ImageID = input.readUTF();
                goods.EquipName = input.readUTF();
                goods.EquipDescribe = input.readUTF();
                // Here the stack count is an int, unlike the short used in 4032.
                goods.EquipNum = input.readInt();
                goods.evoStoneAddChengGongLvVal = input.readInt();
                theCanvas.pet.petEvoStone.addElement(goods);
            }
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7018(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        // A non-zero status reads nothing further and sets no message.
        if (this.netStatus == 0) {
            theCanvas.pet.petDataComplated = false;
            theCanvas.pet.lianGuResult = input.readByte();
            if (theCanvas.pet.lianGuResult == 0) {
                theCanvas.pet.lianGuResultInfo = input.readUTF();
                theCanvas.pet.canBianYi = input.readByte();
                if (theCanvas.pet.canBianYi == 0) {
                    theCanvas.pet.bianYiQianImgIndex = input.readUTF();
                    theCanvas.pet.bianYiQianTianZi = input.readInt();
                    theCanvas.pet.bianYiHouImgIndex = input.readUTF();
                    theCanvas.pet.bianYiHouTianZi = input.readInt();
                    theCanvas.pet.canAddNewBuff = input.readByte();
                    // The buff index is present only when canAddNewBuff is 0, but newBuffInfo is
                    // read either way.
                    if (theCanvas.pet.canAddNewBuff == 0) {
                        theCanvas.pet.addNewBuffIndex = input.readByte();
                    }
                    theCanvas.pet.newBuffInfo = input.readUTF();
                }
            } else {
                theCanvas.pet.lianGuResultInfo = input.readUTF();
            }
        }

    }

    private void cmd3502(final DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            theCanvas.m_Contains = input.readUTF();
            theCanvas.m_FuJianCount = readCount(input);
            theCanvas.m_FuJians = null;
            theCanvas.m_FuJians = new IEquip[theCanvas.m_FuJianCount];
            for (int i = 0; i < theCanvas.m_FuJianCount; i++) {
                theCanvas.m_FuJians[i] = new IEquip();
                theCanvas.m_FuJians[i].EquipName = input.readUTF();
                theCanvas.m_FuJians[i].ImageID = input.readUTF();
                GameIcon.addGoodsIcon(theCanvas.m_FuJians[i].ImageID);
                theCanvas.m_FuJians[i].EquipNum = input.readInt();
                theCanvas.m_FuJians[i].equipKind = input.readByte();

                // Non-equipment attachments carry a description. Equipment instead carries the
                // block below, whose quality byte comes last, unlike its position in 4032.
                if (theCanvas.m_FuJians[i].equipKind != 2) {
                    theCanvas.m_FuJians[i].EquipDescribe = input.readUTF();
                }
                if (theCanvas.m_FuJians[i].equipKind == 2) {
                    theCanvas.m_FuJians[i].jobType = input.readByte();
                    theCanvas.m_FuJians[i].equipLevel = input.readInt();
                    theCanvas.m_FuJians[i].equipOccupation = input.readUTF();
                    theCanvas.m_FuJians[i].equipBasicsAttribute = input.readUTF();
                    theCanvas.m_FuJians[i].equipQualityAttribute = input.readUTF();
                    theCanvas.m_FuJians[i].equipSuitID = input.readInt();
                    if (theCanvas.m_FuJians[i].equipSuitID != 0) {
                        final int size = input.readInt();
                        for (int j = 0; j < size; j++) {
                            theCanvas.m_FuJians[i].equipSuitInfo += (j % 2 == 0 ? "|"
                                    : "")
                                    + input.readUTF()
                                    + (j % 2 == 0 ? "      " : "");
                        }
                        theCanvas.m_FuJians[i].equipSuitAttribute = input
                                .readUTF();
                    }
                    theCanvas.m_FuJians[i].equipQuality = input.readByte();
                }
            }
            theCanvas.m_Money = input.readInt();
            theCanvas.m_SenderName = input.readUTF();
            theCanvas.m_SenderID = input.readInt();
            theCanvas.m_EmailType = input.readInt();
            return;
        } else {
            // Failure text goes to the mail tip rather than gameInfo.
            theCanvas.m_MailTips = input.readUTF();
        }
    }

	/**
	 * Holds the status byte of the last reply handled. It is -1 before any reply.
	 */
	public byte netStatus = -1;

    /**
     * Rejects a negative count or one larger than the bytes still available. Every element reads
     * at least one byte, so such a count could not be satisfied, and the array sized from it is
     * never allocated.
     */
    private static int readCount(final DataInputStream input) throws IOException {
        final int count = input.readInt();
        if (count < 0 || count > input.available()) {
            throw new IOException("invalid element count: " + count);
        }
        return count;
    }

}
