package Business;
import Sdk.net.NetHandler;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.midlet.log;

public final class MainGame implements NetHandler {
    public byte netStatus = -1;
    public MainCanvas theCanvas;

    public static String gameInfo;

    private void cmd3501(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (this.netStatus == 0) {
            theCanvas.m_MailLen = input.readInt();
            if (theCanvas.m_MailLen != 0) {
                if (theCanvas.m_MailLen > 4) {
                    theCanvas.gameMail.contentCount = ((theCanvas.m_MailLen - 4) * theCanvas.gameMail.mailItemhs);
                    if (theCanvas.GAME_PLAY_status != 54) {
                        theCanvas.m_OffY = 0;
                    }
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

                theCanvas.m_MailDescriptions = null;
                theCanvas.m_MailDescriptions = new String[theCanvas.m_MailLen];

                theCanvas.m_MailRead = null;
                theCanvas.m_MailRead = new byte[theCanvas.m_MailLen];

                theCanvas.m_MailNew = null;
                theCanvas.m_MailNew = new byte[theCanvas.m_MailLen];

                theCanvas.gameMail.shanChuBn = new Button[theCanvas.m_MailLen];
                for (int i = 0; i < theCanvas.gameMail.shanChuBn.length; i++) {
                    theCanvas.gameMail.shanChuBn[i] = new Button(theCanvas.gameMail.m_shanchu, 0);
                }

                for (int i = 0; i < theCanvas.m_MailLen; i++) {
                    theCanvas.m_MailID[i] = input.readInt();
                    theCanvas.m_MailRead[i] = input.readByte();
                    theCanvas.m_MailNew[i] = input.readByte();
                    theCanvas.m_MailType[i] = input.readInt();
                    if (theCanvas.m_MailType[i] == 2 || theCanvas.m_MailType[i] == 3) {
                        theCanvas.m_WhoSend[i] = input.readInt();
                    } else {
                        theCanvas.m_WhoSend[i] = -1;
                    }
                    theCanvas.m_MailFuJian[i] = input.readByte();
                    theCanvas.m_MailDescriptions[i] = input.readUTF();
                }
                theCanvas.m_CurMailPage = input.readByte();
                theCanvas.m_HasNextPage = input.readByte();
                theCanvas.m_CountPage = input.readInt();
            }//end if(theCanvas.m_MailLen!=0)
            else {
                theCanvas.gameMail.contentCount = 0;
                theCanvas.m_MailTips = input.readUTF();
            }
        } else {//end if(netStatus==0)
            theCanvas.m_MailTips = input.readUTF();
        }//end else
    }

    private void cmd7003(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (netStatus == 0) {
            theCanvas.gameMenu.m_DataSuss = false;
            theCanvas.gameMenu.m_TypeCount = input.readInt();

            theCanvas.gameMenu.m_Dscript = null;
            theCanvas.gameMenu.m_AwardCountPreType = null;
            theCanvas.gameMenu.m_AwardStr = null;
            theCanvas.gameMenu.m_AwardIcon = null;
            theCanvas.gameMenu.m_AwardName = null;
            theCanvas.gameMenu.m_AwardDscript = null;
            theCanvas.gameMenu.m_AwardCount = null;
            theCanvas.gameMenu.m_IsLiangJiang = null;
            theCanvas.gameMenu.m_AwardID = null;
            theCanvas.gameMenu.m_Dscript = new String[theCanvas.gameMenu.m_TypeCount];
            theCanvas.gameMenu.m_AwardCountPreType = new int[theCanvas.gameMenu.m_TypeCount];
            theCanvas.gameMenu.m_AwardStr = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardIcon = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardName = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardDscript = new String[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardCount = new int[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_IsLiangJiang = new byte[theCanvas.gameMenu.m_TypeCount][];
            theCanvas.gameMenu.m_AwardID = new int[theCanvas.gameMenu.m_TypeCount][];
            for (int i = 0; i < theCanvas.gameMenu.m_TypeCount; i++) {
                theCanvas.gameMenu.m_Dscript[i] = input.readUTF();
                theCanvas.gameMenu.m_AwardCountPreType[i] = input.readInt();

                theCanvas.gameMenu.m_AwardStr[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardIcon[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardName[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardDscript[i] = new String[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardCount[i] = new int[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_IsLiangJiang[i] = new byte[theCanvas.gameMenu.m_AwardCountPreType[i]];
                theCanvas.gameMenu.m_AwardID[i] = new int[theCanvas.gameMenu.m_AwardCountPreType[i]];

                for (int j = 0; j < theCanvas.gameMenu.m_AwardCountPreType[i]; j++) {
                    theCanvas.gameMenu.m_AwardStr[i][j] = input.readUTF();
                    theCanvas.gameMenu.m_AwardIcon[i][j] = input.readUTF();
                    GameIcon.addGoodsIcon(theCanvas.gameMenu.m_AwardIcon[i][j]);
                    theCanvas.gameMenu.m_AwardName[i][j] = input.readUTF();
                    theCanvas.gameMenu.m_AwardDscript[i][j] = input.readUTF();
                    theCanvas.gameMenu.m_AwardCount[i][j] = input.readInt();
                    theCanvas.gameMenu.m_IsLiangJiang[i][j] = input.readByte();
                    if (theCanvas.gameMenu.m_IsLiangJiang[i][j] == 1) {
                        theCanvas.gameMenu.m_CurType = i;
                    }
                    theCanvas.gameMenu.m_AwardID[i][j] = input.readInt();
                }//end for j
            }//end for i
            System.gc();
            theCanvas.gameMenu.initMainList();
            theCanvas.gameMenu.initLingJiangRes();
            theCanvas.gameMenu.changeLingJiangButtonState();
            theCanvas.gameMenu.m_DataSuss = true;
            theCanvas.gameMenu.m_ShowLingJiang = true;
            theCanvas.GAME_PLAY_status = -125;
            if (theCanvas.gameMenu.igGameStatus == 125) {
                AudioPlayer.getInstance().stopAllBackGroundSound((byte) 1);
                AudioPlayer.getInstance().playAllBackGroundSound((byte) 0);
            }
            theCanvas.gameMenu.igGameStatus = 7;
            theCanvas.gameMenu.clearMainPageRes();
        }//end if(netStatus==0)
        else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7005(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (netStatus == 0) {
            theCanvas.gameMenu.exchangeGoodsNum = input.readInt();

            theCanvas.gameMenu.exchangeGoodsID = null;
            theCanvas.gameMenu.exchaneGoodsName = null;
            theCanvas.gameMenu.canExchange = null;
            theCanvas.gameMenu.exchangeGoodsNeedCaiLiaoNum = null;
            theCanvas.gameMenu.caiLiaoImageIndex = null;
            theCanvas.gameMenu.caiLiaoNum = null;
            theCanvas.gameMenu.caiLiaoCurNum = null;
            theCanvas.gameMenu.caiLiaoName = null;

            theCanvas.gameMenu.exchangeGoodsID = new int[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.exchaneGoodsName = new String[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.canExchange = new byte[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.exchangeGoodsNeedCaiLiaoNum = new int[theCanvas.gameMenu.exchangeGoodsNum];
            theCanvas.gameMenu.caiLiaoImageIndex = new int[theCanvas.gameMenu.exchangeGoodsNum][];
            theCanvas.gameMenu.caiLiaoNum = new byte[theCanvas.gameMenu.exchangeGoodsNum][];
            theCanvas.gameMenu.caiLiaoCurNum = new int[theCanvas.gameMenu.exchangeGoodsNum][];
            theCanvas.gameMenu.caiLiaoName = new String[theCanvas.gameMenu.exchangeGoodsNum][];
            for (int i = 0; i < theCanvas.gameMenu.exchangeGoodsNum; i++) {
                theCanvas.gameMenu.exchangeGoodsID[i] = input.readInt();
                theCanvas.gameMenu.exchaneGoodsName[i] =  input.readUTF();
                theCanvas.gameMenu.canExchange[i] = input.readByte();
                int tempNeedGoodsNum =  input.readInt();
                theCanvas.gameMenu.exchangeGoodsNeedCaiLiaoNum[i] = tempNeedGoodsNum;
                theCanvas.gameMenu.caiLiaoImageIndex[i] = new int[tempNeedGoodsNum];
                theCanvas.gameMenu.caiLiaoNum[i] = new byte[tempNeedGoodsNum];
                theCanvas.gameMenu.caiLiaoCurNum[i] = new int[tempNeedGoodsNum];
                theCanvas.gameMenu.caiLiaoName[i] = new String[tempNeedGoodsNum];
                for (int j = 0; j < tempNeedGoodsNum; j++) {
                    theCanvas.gameMenu.caiLiaoImageIndex[i][j] = input.readInt();
                    theCanvas.gameMenu.caiLiaoNum[i][j] = input.readByte();
                    theCanvas.gameMenu.caiLiaoCurNum[i][j] = input.readInt();
                    theCanvas.gameMenu.caiLiaoName[i][j] = input.readUTF();
                }
            }
            theCanvas.gameMenu.isShowHuoDongExchange = true;
        }

    }

    private void cmd7009(DataInputStream input) throws IOException {
        this.netStatus = input.readByte();
        if (netStatus == 0) {

            theCanvas.gameBag.m_BuyItemForQiangHua_ImgIdx = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_Name = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_Cost = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_ItemID = null;
            theCanvas.gameBag.m_BuyItemForQiangHua_Count = input.readInt();

            theCanvas.gameBag.m_BuyItemForQiangHua_ImgIdx = new int[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            theCanvas.gameBag.m_BuyItemForQiangHua_Name = new String[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            theCanvas.gameBag.m_BuyItemForQiangHua_Cost = new int[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            theCanvas.gameBag.m_BuyItemForQiangHua_ItemID = new int[theCanvas.gameBag.m_BuyItemForQiangHua_Count];
            for (int i = 0; i < theCanvas.gameBag.m_BuyItemForQiangHua_Count; i++) {
                theCanvas.gameBag.m_BuyItemForQiangHua_ImgIdx[i] = input.readInt();
                theCanvas.gameBag.m_BuyItemForQiangHua_Name[i] = input.readUTF();
                theCanvas.gameBag.m_BuyItemForQiangHua_Cost[i] = input.readInt();
                theCanvas.gameBag.m_BuyItemForQiangHua_ItemID[i] = input.readInt();
            }
            if (theCanvas.igGameMenu == 49) {
                theCanvas.playerProps.setState((byte) 4);
            } else {
                theCanvas.gameBag.setState((byte) 4);
            }
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7010(DataInputStream input) throws IOException {
        netStatus = input.readByte();
        if (netStatus == 0) {
            theCanvas.gameBag.zhuanhuanIEquips = new IEquip[4];
            for (int i = 0; i < theCanvas.gameBag.zhuanhuanIEquips.length; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[i] = new IEquip();
            }

            // entries 0 and 2 carry full equipment info, entries 1 and 3 only their attributes
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipName = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipDescribe = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[0].jLNum = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[0].jobType = input.readByte();
            theCanvas.gameBag.zhuanhuanIEquips[0].ImageID = input.readUTF();
            int num = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingS = new byte[num];
            theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingNums = new int[num];
            for (int i = 0; i < num; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[0].EquipShuXingNums[i] = input.readInt();
            }

            int num_1 = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingS = new byte[num_1];
            theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingNums = new int[num_1];
            for (int i = 0; i < num_1; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[1].EquipShuXingNums[i] = input.readInt();
            }

            theCanvas.gameBag.zhuanhuanIEquips[2].EquipName = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[2].EquipDescribe = input.readUTF();
            theCanvas.gameBag.zhuanhuanIEquips[2].jLNum = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[2].jobType = input.readByte();
            theCanvas.gameBag.zhuanhuanIEquips[2].ImageID = input.readUTF();
            int num_2 = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingS = new byte[num_2];
            theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingNums = new int[num_2];
            for (int i = 0; i < num_2; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[2].EquipShuXingNums[i] = input.readInt();
            }

            int num_3 = input.readInt();
            theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingS = new byte[num_3];
            theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingNums = new int[num_3];
            for (int i = 0; i < num_3; i++) {
                theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingS[i] = input.readByte();
                theCanvas.gameBag.zhuanhuanIEquips[3].EquipShuXingNums[i] = input.readInt();
            }

            theCanvas.gameBag.zhuanHuanKaiNums = input.readInt();
            theCanvas.gameBag.setState((byte) 5);
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }

    private void cmd7013(DataInputStream input) throws IOException {
        netStatus = input.readByte();
        if (netStatus == 0) {

            theCanvas.pet.petDataComplated = false;
            theCanvas.pet.petHaveInfo = input.readByte();
            if (theCanvas.pet.petHaveInfo == -1) {
                theCanvas.pet.petBuffNum = input.readInt();
                theCanvas.pet.petBuffType = null;
                theCanvas.pet.petBuffLearn = null;
                theCanvas.pet.petBuffType = new byte[theCanvas.pet.petBuffNum];
                theCanvas.pet.petBuffLearn = new byte[theCanvas.pet.petBuffNum];
                for (int i = 0; i < theCanvas.pet.petBuffNum; i++) {
                    theCanvas.pet.petBuffType[i] = input.readByte();
                    theCanvas.pet.petBuffLearn[i] = input.readByte();
                    log.i("petBuffLearn",theCanvas.pet.petBuffLearn[i]);
                }
            } else {
                theCanvas.pet.petID = input.readInt();
                theCanvas.pet.petNickName = input.readUTF();
                theCanvas.pet.petImgIndex = input.readUTF();
                theCanvas.pet.petLastChangeNameNum = input.readInt();
                theCanvas.pet.petChangeNamePayNum = input.readInt();
                theCanvas.pet.petLevel = input.readShort();
                theCanvas.pet.petCurHuoYueDu = input.readInt();
                theCanvas.pet.petMaxHuoYueDu = input.readInt();
                theCanvas.pet.petCurHaveExp = input.readInt();
                theCanvas.pet.petUpgradeNeedExp = input.readInt();
                theCanvas.pet.petCurTianZi = input.readInt();
                theCanvas.pet.petMaxTianZi = input.readInt();
                theCanvas.pet.petCurXueTong = input.readInt();
                theCanvas.pet.petMaxXueTong = input.readInt();
                theCanvas.pet.petYaoLi = input.readInt();
                theCanvas.pet.petCurExp = input.readInt();
                theCanvas.pet.petLevelUpNeedExp = input.readInt();
                theCanvas.pet.petCanLianGuNum = input.readInt();
                theCanvas.pet.petCanXiSui = input.readByte();

                theCanvas.pet.petXiSuiTiShiInfo = input.readUTF();
                theCanvas.pet.petCanChuZhan = input.readByte();


                theCanvas.pet.petBuffNum = input.readInt();
                theCanvas.pet.petBuffType = null;
                theCanvas.pet.petBuffLearn = null;
                theCanvas.pet.petBuffAddVal = null;
                theCanvas.pet.petBuffType = new byte[theCanvas.pet.petBuffNum];
                theCanvas.pet.petBuffLearn = new byte[theCanvas.pet.petBuffNum];
                theCanvas.pet.petBuffAddVal = new String[theCanvas.pet.petBuffNum];
                for (int i = 0; i < theCanvas.pet.petBuffNum; i++) {
                    theCanvas.pet.petBuffType[i] = input.readByte();
                    theCanvas.pet.petBuffLearn[i] = input.readByte();
                    theCanvas.pet.petBuffAddVal[i] = input.readUTF();
                }
            }

            theCanvas.pet.petListNum = input.readInt();
            theCanvas.pet.petListChuZhanState = null;
            theCanvas.pet.petListName = null;
            theCanvas.pet.petListID = null;
            theCanvas.pet.petListChuZhanState = new byte[theCanvas.pet.petListNum];
            theCanvas.pet.petListName = new String[theCanvas.pet.petListNum];
            theCanvas.pet.petListID = new int[theCanvas.pet.petListNum];
            theCanvas.pet.wuqi_Shiyongbns = new Button[theCanvas.pet.petListNum];
            for (int i = 0; i < theCanvas.pet.petListNum; i++) {
                theCanvas.pet.petListChuZhanState[i] = input.readByte();

                if (theCanvas.pet.isFristEnterPet) {
                    if (theCanvas.pet.petListChuZhanState[i] == 0) {
                        theCanvas.pet.selectPetFlag = i;
                    }
                }
                theCanvas.pet.petListName[i] = input.readUTF();
                theCanvas.pet.petListID[i] = input.readInt();
                theCanvas.pet.wuqi_Shiyongbns[i] = new Button(theCanvas.pet.wuqi_Shiyong, 0);
            }
            theCanvas.pet.isFristEnterPet = false;
        } else {
            theCanvas.isTiShi = 2;
            gameInfo = input.readUTF();
        }
    }
}
