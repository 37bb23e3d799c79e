package Business;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.log;

public class GameMenu extends ICanvas implements AfterTextInterface{
    //------------------------------------------------------------------------------
    //生成武将卡
    //创建武将时可选变量
    // 创建角色播放剧情按钮
    private Button btnPlotSkip;
    //生成武将卡用的变量
    private Button btnStartGame;//开始游戏
    private Button[] btnPlayerCard;//生成武将卡
    private int[][] playerCardPos;
    public Hashtable<Byte, Vector<Skill>> allPlayerTianFuSkillInfo;//所有武将天赋技能。
    public String createName;
    //播放剧情用的变量
    private int plotState = 0;    // 0-第一幅背景停留
    // 1-第一幅背景渐隐
    // 2-第二幅背景停留
    // 3-第二幅背景渐隐
    // 4-只剩第三幅背景
    private int plotCount = 0;    // 背景停留的帧数
    private int plotStrRollOffY = 0;  // 剧情文字滚动的y偏移量
    private int plotBg0Alpha = 255;    // 背景透明度
    private int plotBg1Alpha = 255;
    private int plotBg2Alpha = 255;
    private Image[] imgPlotBG;      // 三幅剧情动画
    private Image imgPlotRim;       // 两边的阴影
    private Image imgLogoSmall;     // logo
    private String plotStr;
    int count;
    private int curSelectPlayer;
    private float playerCardScale;  // 武将缩放x的倍数
    private int[][] roleInfoPosition;  // 武将所有文本，技能位置信息


    private void keyInCreateRole(int keyX, int keyY) {
        if (!igMainCanvas.isShowDialog) {
            int skX, skY, skMax, skGap, ox;
            // Skill buttons react only once a card is selected and its scale has grown to at least
            // 0.3.
            if (curSelectPlayer >= 0 && playerCardScale >= 0.3f) {
                // 武将展开 + 技能按钮
                skX = roleInfoPosition[curSelectPlayer][0] + 40;
                // There are three 50x50 buttons 86 px apart. Button i starts at roleInfoPosition x
                // + 15 + 86 * i, which is +187 for the third.
                skY = roleInfoPosition[curSelectPlayer][1] + 220;
                skMax = 3;
                skGap = 86;
                ox = 25;
                Vector<Skill> playerTianfuSkill = allPlayerTianFuSkillInfo.get((byte) curSelectPlayer);
                // 展开状态下技能
                for (int i = 0; i < skMax; i++) {
                    if (MainCanvas.isClick(keyX, keyY, skX + skGap * i - ox, skY, 50, 50)) {
                        // Reads indexes 0 to 2, so every card's skill vector needs at least three
                        // skills.
                        Skill skill = playerTianfuSkill.get(i);
                        skill.dialogType = 0;
                        igMainCanvas.isGoods_OK = 222;
                        igMainCanvas.isGoodsImg_OK = skill.ImageID;

                        igMainCanvas.dialogView.dialogSkill = skill;
                        igMainCanvas.dialogView.str = skill.EquipDescribe;
                        igMainCanvas.isShowDialog = true;
                        // Returns so the same tap does not also select a card or hit the controls
                        // below.
                        return;
                    }
                }
            }

            // 武将卡
            for (int i = 0; i < btnPlayerCard.length; i++) {
                // Only cards whose entry 5 equals 4 accept taps.
                if (playerCardPos[i][5] == 4) {
                    if (btnPlayerCard[i].isClickButton(keyX, keyY, (byte) 0x00)) {
                        curSelectPlayer = i;
                        // Restarting the scale at 0 deactivates the skill buttons until the scale
                        // grows back to 0.3.
                        playerCardScale = 0.0f;
                        // The start button's state follows whether a name has been typed.
                        // createName must not be null here.
                        if (!createName.equals("")) {
                            btnStartGame.setButtonState(3);
                        } else {
                            btnStartGame.setButtonState(0);
                        }
                    }
                }
            }


            // 玩家名字 文本框
            if (MainCanvas.isClick(keyX, keyY, 274, 372, 320, 100)) {
                if (curSelectPlayer == -1) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = "\u8bf7\u5148\u9009\u62e9\u6b66\u5c06\u5361\uff01";
                } else {
                    // Opens the text editor with this class as the AfterTextInterface callback,
                    // prefilled with the current name.
                    MIDlet.mainEditText.startEdit(6, this);
                    MIDlet.mainEditText.setString(createName);
                }
            }
            // 开始游戏
            btnStartGame.isClickButton(keyX, keyY, (byte) 0x00);
        } else {

            if (igMainCanvas.dialogCloseBn.isClickButton(keyX, keyY, (byte) 0)) {

            }
        }

    }

    //播放剧情
    private void drawPlot(Graphics g) {
        // 保存原来颜色
        int preColor = g.getColor();
        // 深色底
        g.setColor(0x000e0e20);
        g.fillRect(0, 0, ScreenWidth, ScreenHeight);
        // 播放fade out动画
        g.drawAlphaImage(imgPlotBG[2], 0, 0, plotBg2Alpha, Graphics.TOP | Graphics.LEFT);
        g.drawAlphaImage(imgPlotBG[1], 0, 0, plotBg1Alpha, Graphics.TOP | Graphics.LEFT);
        g.drawAlphaImage(imgPlotBG[0], 0, 0, plotBg0Alpha, Graphics.TOP | Graphics.LEFT);
        // logo
        g.drawImage(imgLogoSmall, 0, ScreenHeight - 15, Graphics.BOTTOM | Graphics.LEFT);
        // 跳过按钮
        btnPlotSkip.draw(g, ScreenWidth - 70, ScreenHeight - 35);
        // 两边的阴影
        // 左侧（镜像）
        g.drawRegion(imgPlotRim,
                0, 0, imgPlotRim.getWidth(), imgPlotRim.getHeight(),
                2, 153, ScreenHeight - 104, 3);
        g.drawImage(imgPlotRim, ScreenWidth - 153, ScreenHeight - 104, 3);
        switch (plotState) {
            case 0:
                // Each image holds for 50 frames before the next state. State 4 has no case, so
                // the last image simply stays.
                plotCount++;
                if (plotCount >= 50) {
                    plotCount = 0;
                    plotState = 1;
                }
                break;
            case 1:

                // At 15 per frame an image goes from 255 to 0 in 17 frames.
                plotBg0Alpha -= 15;
                if (plotBg0Alpha <= 0) {
                    plotBg0Alpha = 0;
                    plotCount = 0;
                    plotState = 2;
                }
                break;
            case 2:
                plotCount++;
                if (plotCount >= 50) {
                    plotCount = 0;
                    plotState = 3;
                }
                break;
            case 3:
                plotBg1Alpha -= 15;
                if (plotBg1Alpha <= 0) {
                    plotBg1Alpha = 0;
                    plotCount = 0;
                    plotState = 4;
                }
                break;
        }

        // 画剧情文字 - 单独处理，从下向上挪动文字
        g.setClip(170, 300, 460, 180);
        // The text starts at the bottom edge and rises 2 px per frame inside the clip set above.
        plotStrRollOffY += 2;
        // 逐行绘制剧情文字，返回行数
        int count = igMainCanvas.cutString.drawRowText(g, plotStr, null,
                ScreenWidth / 2 - 160, ScreenHeight - plotStrRollOffY, 320,
                2000, false, false, 0x162345, 0x00aeef);
        // The clip is reset right after the text, or later drawing would be cut to the text box.
        g.setClip(0, 0, ScreenWidth, ScreenHeight);
        // Playback ends once the text has risen 20 px per line plus five lines. For example, 10
        // lines end at 300 px, after 150 frames.
        if (plotStrRollOffY >= (count + 5) * 20) {
            igMainGame.gameSendCmd(3331, true);
            // Ending and skipping both send 3331 and free the resources. clearPlotRes nulls
            // btnPlotSkip, so it must be set again before drawPlot runs.
            clearPlotRes();
        } else {
            if (btnPlotSkip.isClickEffectEnd()) {
                // 回复原先按键的大小
                btnPlotSkip.clickFinish();
                // 剧情结束
                igMainGame.gameSendCmd(3331, true);
                clearPlotRes();
            }

            // 恢复原来颜色
            g.setColor(preColor);
        }


    }

    private void clearPlotRes() {
        if (imgPlotBG != null) {
            for (int i = 0; i < 3; i++) {
                imgPlotBG[i].destroyImage();
            }
            imgPlotBG = null;
        }

        // Unlike the backgrounds, these images are not null-checked, so they must still be loaded
        // when this runs.
        imgLogoSmall.destroyImage();

        imgPlotRim.destroyImage();
        btnPlotSkip = null;

        // Resets playback so the next plot starts in state 0 with all three images opaque.
        plotState = 0;
        plotCount = 0;
        plotStrRollOffY = 0;
        plotBg0Alpha = 255;    // 背景透明度
        plotBg1Alpha = 255;
        plotBg2Alpha = 255;
    }

    public void cmd7301(DataInputStream dataInputStream) throws IOException {
        igMainGame.netStatus = dataInputStream.readByte();
        // On status 0 the kitchen data is requested again with 7300. Any other status is followed
        // by a message string to show.
        if (igMainGame.netStatus == 0) {
            igMainGame.gameSendCmd(7300, false);
        } else {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = dataInputStream.readUTF();
        }
    }

    // 编号7300 得到厨房数据
    public void cmd7300(DataInputStream dataInputStream) throws IOException {
        igMainGame.netStatus = dataInputStream.readByte();
        if (igMainGame.netStatus == 0) {
            // 背包食物
            int count = dataInputStream.readInt();
            if (count > 6) {
                eBagGoodsNumber = count;
                // Math.ceil on an int difference changes nothing, so each food beyond the first
                // six adds one baggoodhs of scroll height; 9 foods with baggoodhs 80 give 240.
                eBagContentCount = (int) (Math.ceil(count - 6) * baggoodhs);
            } else {
                eBagMovey = 0;
                eBagContentCount = 0;
                eBagGoodsNumber = 6;
            }
            eFoodInfoBagDatas.removeAllElements();
            for (int i = 0; i < count; i++) {
                Goods food = new Goods();
                food.EquipUID = dataInputStream.readInt();
                food.EquipName = dataInputStream.readUTF();
                food.ImageID = dataInputStream.readUTF();
                GameIcon.addGoodsIcon(food.ImageID);
                food.EquipIndex = dataInputStream.readShort();
                food.EquipNewBagIndex = i;
                food.EquipNum = dataInputStream.readInt();
                food.EquipDescribe = dataInputStream.readUTF();
                food.addExp = dataInputStream.readInt();
                food.isFirstCooking = dataInputStream.readByte();
                // 滚动到首次烹饪得到的食物
                if (food.isFirstCooking == 1) {
                    if (i > 8) {
                        if (i == count - 1) {
                            if (i > 5) {
                                eBagMovey = -(i - 5) * baggoodhs;
                            } else {
                                eBagMovey = 0;
                            }
                        } else if (i > 5) {
                            eBagMovey = -(i - 3) * baggoodhs;
                        } else {
                            eBagMovey = 0;
                        }
                    } else if (i > 5) {
                        eBagMovey = -(i - 5) * baggoodhs;
                    } else {
                        eBagMovey = 0;
                    }
                }
                eFoodInfoBagDatas.add(food);
            }
            // 食谱
            int eRecipeseCount = dataInputStream.readInt();
            log.i("\u98df\u8c31\u7684\u6570\u91cf", "========>>>>>" + eRecipeseCount);
            if (eRecipeseCount > 5) {
                // Recipes beyond the first five scroll in rows of two, rounded up: 8 recipes give
                // ceil(3 / 2.0) = 2 rows, so 2 * roomgoodhs.
                eRoomContentCount = (int) (Math.ceil((eRecipeseCount - 5) / 2.0) * roomgoodhs);
                eRoomGoodsNumber = eRecipeseCount;
            } else {
                eRoomMovey = 0;
                eRoomContentCount = 0;
                eRoomGoodsNumber = 5;
            }
            eRecipesDatas.removeAllElements();
            for (int i = 0; i < eRecipeseCount; i++) {
                Goods foods = new Goods();
                foods.EquipUID = dataInputStream.readInt();
                foods.EquipName = dataInputStream.readUTF();
                foods.ImageID = dataInputStream.readUTF();
                GameIcon.addGoodsIcon(foods.ImageID);
                foods.EquipNewBagIndex = i;
                foods.EquipDescribe = dataInputStream.readUTF();
                foods.addExp = dataInputStream.readInt();
                // 所需食材
                int eIngredientsCount = dataInputStream.readInt();
                foods.eIngredientsDatas.removeAllElements();
                for (int j = 0; j < eIngredientsCount; j++) {
                    Goods food = new Goods();
                    food.EquipName = dataInputStream.readUTF();
                    food.ImageID = dataInputStream.readUTF();
                    GameIcon.addGoodsIcon(food.ImageID);
                    food.EquipNum = dataInputStream.readInt();
                    food.eCountNum = dataInputStream.readInt();
                    foods.eIngredientsDatas.add(food);
                }
                // These three values follow the ingredient list in the stream, so they must stay
                // after the inner loop.
                foods.eIsCooking = dataInputStream.readByte();
                foods.isNew = dataInputStream.readByte();
                foods.EquipNum = dataInputStream.readInt();
                eRecipesDatas.addElement(foods);
            }
            // This must run before the buttons below, because on first entry it loads
            // eDiningEpengRen and eDiningExiangYong, which would otherwise be null.
            igMainCanvas.gameMenu.initDiningRoomRes();
            // 烹饪按钮，不可烹饪的变暗
            eDiningEpengRenBns = null;
            eDiningEpengRenBns = new Button[eRecipeseCount];
            for (int i = 0; i < eRecipeseCount; i++) {
                eDiningEpengRenBns[i] = new Button(eDiningEpengRen, 0);
                if (eRecipesDatas.get(i).eIsCooking == 1) {
                    eDiningEpengRenBns[i].setAlpha(100);
                } else {
                    eDiningEpengRenBns[i].setAlpha(30);
                }
            }
            // 享用按钮
            Button[] eDiningTempXiangYongBns = new Button[count];
            for (int i = 0; i < count; i++) {
                eDiningTempXiangYongBns[i] = new Button(eDiningExiangYong, 0);
            }
            eDiningExiangYongBns = eDiningTempXiangYongBns;
            igMainCanvas.GAME_PLAY_status = 88;
            eFirstCookingTime = 0;
            return;
        }
        // On a nonzero status the stream carries a message string instead of the lists.
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = dataInputStream.readUTF();
    }

    // 加载厨房资源
    public void initDiningRoomRes() {
        // The first image serves as the loaded flag, because all resources load together. The
        // scroll offsets and experience values are also reset only on this first load.
        if (Image.isEmpty(eDiningBagBackPic)) {
            eDiningBagBackPic = Image.createPanelImg("bg_1.png", bagbgw, bagbgh);
            eDiningBagInfoPic = Image.createPanelImg("bg_2.png", baginfow, baginfoh);
            eDiningRoomBackPic = Image.createPanelImg("bg_1.png", roombgw, roombgh);
            eDiningRoomInfoPic = Image.createPanelImg("bg_2.png", roominfow, roominfoh);
            eDiningRoomLogo = InitIMG.createImage("/dining_caitingpic.png");
            eDiningGoodsK = InitIMG.createImage("/dining_goodskuang.png");
            eDiningHuodePengren = InitIMG.createImage("/dining_huodepengren.png");
            eDiningShiyongBn = new Button(Image.createImage("/dining_allshiyong.png"), 0);
            eDiningMyFood = InitIMG.createImage("/dining_wodeshipinzi.png");
            eDiningPidai = InitIMG.createImage("/pidai.png");
            eDiningCloseBn = new Button(igMainCanvas.imgClose, 0);
            eDiningRoomDialogBackPic = Image.createPanelImg("bg_3.png", roomdialogbgw, roomdialogbgh);
            eDiningBagDialogBackpic = Image.createPanelImg("bg_3.png", bagdialogbgw, bagdialogbgh);
            eDiningDialogCloseBn = new Button(igMainCanvas.imgClose, 0);
            eDiningNormalDialogBackpic = Image.createPanelImg("bg_3.png", normaldialogbgw, normaldialogbgh);
            eDiningRoleBackPic = Image.createPanelImg("bg_3.png", 368, 110);
            eDiningNiceFoodList = InitIMG.createImage("/diningnicefoodlist.png");
            eDiningExpBar = InitIMG.createImage("/diningexpbar.png");
            eDiningExpBarBack = InitIMG.createImage("/diningexpbarback.png");
            eDiningEffctNum = InitIMG.createImage("/diningexpeffectnum.png");
            eDiningExpNum = InitIMG.createImage("/diningexpnum.png");
            eDiningExpNumBack = InitIMG.createImage("/diningexpnumback.png");
            eDiningRoleLevelBack = InitIMG.createImage("/wuqi_dengji.png");
            eDiningFoodNew = InitIMG.createImage("/diningfoodnew.png");
            eDiningPenRen = InitIMG.createImage("/dining_allpengrenbn.png");
            eDiningPenRenHui = InitIMG.createImage("/diningpengrenhui.png");
            eDiningPengrenBn = new Button(InitIMG.createImage("/dining_allpengrenbn.png"), 0);
            eDiningRoleExp = InitIMG.createImage("/ediningexp.png");
            eDiningEpengRen = InitIMG.createImage("/ediningpengren.png");
            eDiningExiangYong = InitIMG.createImage("/ediningxiangyong.png");
            igMainCanvas.initMenuItemEffectData(410);
            igMainCanvas.initOpposeMenuItemEffectData(383);
            // 经验条
            eCurrentExp = (int) igMainGame.ogMember.expMin;
            eCountExp = (int) igMainGame.ogMember.expUpgradeNeed;
            eRoleLevel = igMainGame.ogMember.ogmLevel;
            // The float cast keeps the ratio from truncating to 0: 30 of 120 exp on a 200 px bar
            // gives 50. If eCountExp is 0, the cast yields Integer.MAX_VALUE or 0.
            eAddChangeBeforWidth = (int) ((float) eCurrentExp / eCountExp * eDiningExpBar.getWidth());
            eAddExpOffsetNumber = 0;
            eRoomMovey = 0;
            eBagMovey = 0;
        }
    }

    // 释放厨房资源
    public void clearDiningRoomRes() {
        // There are no null checks, so this may run only after initDiningRoomRes has loaded
        // everything.
        eDiningBagBackPic.destroyImage();
        eDiningBagInfoPic.destroyImage();
        eDiningRoomBackPic.destroyImage();
        eDiningRoomInfoPic.destroyImage();
        eDiningRoomLogo.destroyImage();
        eDiningGoodsK.destroyImage();
        eDiningHuodePengren.destroyImage();
        eDiningPengrenBn = null;
        eDiningShiyongBn.destroyImage();
        eDiningShiyongBn = null;
        eDiningMyFood.destroyImage();
        eDiningPidai.destroyImage();
        eDiningCloseBn = null;
        eDiningRoomDialogBackPic.destroyImage();
        eDiningBagDialogBackpic.destroyImage();
        eDiningDialogCloseBn = null;
        eDiningNormalDialogBackpic.destroyImage();
        eDiningRoleBackPic.destroyImage();
        eDiningNiceFoodList.destroyImage();
        eDiningExpBar.destroyImage();
        eDiningExpBarBack.destroyImage();
        eDiningEffctNum.destroyImage();
        eDiningExpNum.destroyImage();
        eDiningExpNumBack.destroyImage();
        eDiningRoleLevelBack.destroyImage();
        eDiningFoodNew.destroyImage();
        eDiningPenRen.destroyImage();
        eDiningPenRenHui.destroyImage();
        eDiningRoleExp.destroyImage();
        eDiningEpengRen.destroyImage();
        eDiningExiangYong.destroyImage();
        eDiningEpengRenBns = null;
        eDiningExiangYongBns = null;
    }

    public Vector<Goods> eFoodInfoBagDatas; //背包食物列表

    public Vector<Goods> eRecipesDatas; //食谱列表
    /**
     * eBagMovey is zero or negative and shifts the bag list upward.
     */
    private int eBagMovey = 0, eBagContentCount = 0; //背包移动距离

    private Image eDiningBagBackPic;//背景图
    private Image eDiningBagInfoPic; //背包最顶上显示的图片

    private int eRoomMovey = 0, eRoomContentCount = 0; //厨房移动距离
    private int roomdialogbgw = 0, roomdialogbgh = 0;
    private int bagdialogbgw = 0, bagdialogbgh = 0;
    private int normaldialogbgw = 0, normaldialogbgh = 0;
    //厨房左边的背景图，
    private Image eDiningRoomBackPic;
    //厨房最顶上显示的背景图
    private Image eDiningRoomInfoPic;
    //背景最开始显示的图片
    private Image eDiningRoomLogo;
    //盘子中间显示的图片
    private Image eDiningGoodsK;
    //美食列表
    private Image eDiningNiceFoodList;
    //是否获得烹饪表情
    private Image eDiningHuodePengren;
    //烹饪图片
    private Image eDiningPenRen;
    private Image eDiningRoleExp;//经验图片
    private Image eDiningPenRenHui;
    //使用按钮
    public Button eDiningShiyongBn;
    private Image eDiningMyFood;
    private Image eDiningPidai;
    private Button[] eDiningEpengRenBns;//烹饪按钮
    private Image eDiningEpengRen;
    public Button[] eDiningExiangYongBns; //厨房餐桌的食材按钮
    private Image eDiningExiangYong;

    //关闭
    public Button eDiningCloseBn;
    //对话框关闭按钮
    public Button eDiningDialogCloseBn;

    //温馨提示对话框
    private Image eDiningRoomDialogBackPic;

    //背包选中的图片对话框
    private Image eDiningBagDialogBackpic;

    //通用的背景对话框
    private Image eDiningNormalDialogBackpic;

    //升级动画
    private int eAddExpOffsetNumber = 0, eAddChangeBeforWidth = 0;//上升多少个单位，
    private int eRoleLevel = 0;
    private Image eDiningExpBar, eDiningExpBarBack, eDiningEffctNum, eDiningExpNum, eDiningExpNumBack, eDiningRoleLevelBack, eDiningFoodNew;
    private int eCurrentExp, eCountExp;
    //背包的背景长度及每个格子的长度
    private int bagbgw = 0, bagbgh = 0;
    public int baginfow = 0, baginfoh = 0;
    //厨房的背景长度和每个格子的长度
    private int roombgw = 0, roombgh = 0;
    public int roominfow = 0, roominfoh = 0;
    //背包每个菜的大小
    public int baggoodhs = 0;
    //食谱每个菜的大小
    public int roomgoodhs = 0;

    private Image eDiningRoleBackPic;//背景图片
    public Button eDiningPengrenBn;
    /**
     * After cmd7300 these are at least 6 and 5, even when fewer items arrived.
     */
    private int eBagGoodsNumber, eRoomGoodsNumber;
    int eFirstCookingTime = 0; //多久后开始烹饪
}
