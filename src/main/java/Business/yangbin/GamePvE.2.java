package Business.yangbin;

import Business.Button;
import Business.GameIcon;
import Business.Goods;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;
import Business.utils.ImageUtil;
import java.util.Vector;
import javax.microedition.lcdui.Image;

public class GamePvE extends ICanvas implements MenuExitNotify {
public byte fuBenState;
private Image pveLostBg = null;
private Image pveLostTishiZi = null;
private Button pveLostXunbaoBn = null;
private Button pveLostJinengBn = null;
private Button pveLostZhuangbeiBn = null;
private Button pveLostFuhuoBn = null;
private Button pveLostNostrongBn = null;
public byte firstLost = 0;
public byte curFubenType = 0;
private int plw = 767;
private int plh = 283;
private int plw1 = 588;
private int plh1 = 343;
/**
 * The panels are centred on the screen. A 767 px panel on a 960 px wide screen starts at x = 480 -
 * 383 = 97.
 */
private int plx = ScreenWidth / 2 - plw / 2;
private int ply = ScreenHeight / 2 - plh / 2;
private int plx1 = ScreenWidth / 2 - plw1 / 2;
private int ply1 = ScreenHeight / 2 - plh1 / 2;
public byte cleanOut5 = 0x00;
public byte cleanOutMax = 0x00;
public String cleanOut5Info = "";
public String cleanOutMaxInfo = "";
private Image pveLostFirstBg = null;
private Image pveLostBg1 = null;
private Image pveLostBg2 = null;
/**
 * The first button sits 124 px in from the panel edge, and the next buttons follow pliws (175 px)
 * apart.
 */
private int plix = plx + 44 + 80;
private int pliy = ply + 34 + 108;
private int pliws = 175;
private int plix1 = plx1 + 44 + 80;
private int pliy1 = ply1 + 34 + 108;
public byte firstLostType = 0;
public boolean showFirstLost = false;
public boolean showSaoDang = false;
public int toLeavefuben = -1;
private MainCanvas igMainCanvas;
private MainGame igMainGame;

/**
 * Case 0 draws the PvE loss panel with four buttons including revive. Case 1 draws the smaller
 * panel with three buttons and the reward row.
 */
public void drawPveLost(byte pveOrpvp) {
switch (pveOrpvp) {
    case 0:
        graphics.drawImage(pveLostBg, plx, ply, 20);
        graphics.drawImage(pveLostTishiZi, plx + plw / 2, ply + 8, 3);
        pveLostXunbaoBn.draw(graphics, plix, pliy);
        pveLostJinengBn.draw(graphics, plix + pliws, pliy);
        pveLostZhuangbeiBn.draw(graphics, plix + pliws * 2, pliy);
        pveLostFuhuoBn.draw(graphics, plix + pliws * 3, pliy);
        pveLostNostrongBn.draw(graphics, plx + plw / 2, ply + plh - 2);
        if (showFirstLost) {
            igMainCanvas.drawTransparentBJ(graphics, 50);
            igMainCanvas.eNewPlayerHnit_x = 250;
            igMainCanvas.eNewPlayerHnit_y = 122;
            // The hint images are loaded only the first time the hint is drawn.
            if (Image.isEmpty(igMainCanvas.eYDGirl)) {
                igMainCanvas.eYDGirl = Image.createImage("/yingdaomeinv.png");
            }
            if (Image.isEmpty(pveLostFirstBg)) {
                pveLostFirstBg = Image.createPanelImg("bg_3.png", 300, 170);
            }
            graphics.drawImage(pveLostFirstBg, igMainCanvas.eNewPlayerHnit_x, igMainCanvas.eNewPlayerHnit_y, 20);
            graphics.drawImage(igMainCanvas.eYDGirl, igMainCanvas.eNewPlayerHnit_x + pveLostFirstBg.getWidth() + 120, igMainCanvas.eNewPlayerHnit_y + pveLostFirstBg.getHeight() + 10, 40);
            igMainCanvas.drawNewbieGuideStr(graphics, "这个副本难度太高了，不如回到上一个副本去吧~", igMainCanvas.eNewPlayerHnit_x + 15, igMainCanvas.eNewPlayerHnit_y + 16, 1, igMainCanvas.eNewPlayerHnitBackW - 50, igMainCanvas.eNewPlayerHnitBackH + 80, 20);
        }
        break;
    case 1:
        graphics.drawImage(pveLostBg1, plx1, ply1, 20);
        graphics.drawImage(pveLostTishiZi, plx1 + plw1 / 2, ply1 + 8, 3);
        graphics.drawImage(pveLostBg2, plx1 + plw1 / 2, ply1 + 62, 3);
        // For these fight types the reward is shown as one text line instead of a goods row.
        if (igMainCanvas.gameFight.fightTypeToServer == 6 || igMainCanvas.gameFight.fightTypeToServer == 8 || igMainCanvas.gameFight.fightTypeToServer == -1 || igMainCanvas.gameFight.fightTypeToServer == 14) {
            igMainCanvas.newCutString.drawRowText(graphics, igMainCanvas.gamePlaying.fightWinStrInfo, 18, plx1 + plw1 / 2, ply1 + 57, 500, 40, 0x03, 0xFFFFFF, 0);
        } else {
            graphics.drawDepictRimFont("获得奖励:", plx1 + 40, ply1 + 50, 0, 0xFFFFFF, 18, 20);
            int goodskx = plx1 + 45 + 80;
            int goodsky = ply1 + 38;
            int goodskw = 150;
            int goodskh = 36;
            int goodskws = 155;
            // Each goods slot is 155 px further right: a 150 px box with the icon on the left and
            // its description on the right.
            for (int i = 0; i < igMainCanvas.gamePlaying.fightWinGoods.length; i++) {
                Goods goods = igMainCanvas.gamePlaying.fightWinGoods[i];
                graphics.drawColorKuang(7229007, 8675661, i * goodskws + goodskx, goodsky + 5, goodskw, goodskh, 15, 15, 2);//小背景
                graphics.drawColorKuang(13218450, 4861989, goodskx + i * goodskws, goodsky, 48, 48, 15, 15, 2);//大背景
                graphics.drawImage(ImageUtil.zoomIMG(GameIcon.getGoodsIcon(goods.ImageID), 0.9f), goodskx + 2 + i * goodskws, goodsky + 2, 20);//左侧画图标
                graphics.setColor(0xFFFFFF);
                igMainCanvas.newCutString.drawRowText(graphics, goods.EquipDescribe, 16, goodskx + 48 + 51 + i * goodskws, goodsky + 23, 500, 40, 0x03, 0xFFFFFF, 0);//绘制右侧的物品文字描述
            }
        }
        pveLostXunbaoBn.draw(graphics, plix1, pliy1 + 63);
        pveLostJinengBn.draw(graphics, plix1 + pliws, pliy1 + 63);
        pveLostZhuangbeiBn.draw(graphics, plix1 + pliws * 2, pliy1 + 63);
        pveLostNostrongBn.draw(graphics, plx1 + plw1 / 2, ply1 + plh1 - 2);
        break;
    default:
        break;
}
listenTopveLost(pveOrpvp);
}

/**
 * While the first-loss hint is shown, any tap dismisses it and sends 555, and the buttons are not
 * tested. Otherwise only the first button hit in this order is checked; its action runs in
 * listenTopveLost once its click effect ends.
 */
public void pveLostReleasedPointer(int x, int y, byte pveOrpvp) {
if (showFirstLost) {
    showFirstLost = false;
    firstLostType = 0;
    igMainGame.gameSendCmd(555, true);
} else {
    if (pveLostXunbaoBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveLostJinengBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveLostZhuangbeiBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveOrpvp == 0 && pveLostFuhuoBn.isClickButton(x, y, (byte) 0)) {
    } else if (pveLostNostrongBn.isClickButton(x, y, (byte) 0)) {
    }
}
}

/**
 * Runs once per frame after drawing, so a button acts only when its click effect has finished.
 */
private void listenTopveLost(byte pveOrpvp) {
if (pveLostXunbaoBn.isClickEffectEnd()) {
    pveLostXunbaoBn.clickFinish();
    this.igMainGame.gameSendCmd(5800, true);
} else if (pveLostJinengBn.isClickEffectEnd()) {
    pveLostJinengBn.clickFinish();
    igMainCanvas.playerSkill.igInit();
    igMainCanvas.theGame.gameSendCmd(4063, true);
} else if (pveLostZhuangbeiBn.isClickEffectEnd()) {
    pveLostZhuangbeiBn.clickFinish();
    igMainGame.gameSendCmd(3063, true);
    igMainCanvas.playerProps.igInit();
} else if (pveOrpvp == 0 && pveLostFuhuoBn.isClickEffectEnd()) {//只有PVE失败界面有复活
    pveLostFuhuoBn.clickFinish();
    igMainCanvas.SearchType = 0;
    igMainGame.gameSendCmd(4080, true);
} else if (pveLostNostrongBn.isClickEffectEnd()) {
    pveLostNostrongBn.clickFinish();
    // The first time this button is used, it shows the one-off hint instead of leaving. firstLost
    // is cleared so the hint appears only once.
    if (firstLost == 1) {
        firstLost = 0;
        showFirstLost = true;
    } else if (fuBenState == 2) {
        toLeavefuben = 1;
        initNewImg();
        igMainGame.gameSendCmd(6104, true);
    } else {
        igMainCanvas.gamePlaying.changeFightToGame();
    }
}
}
private Image sdInfoBg = null;
private Image sdSaodangJilu = null;
private Image sdDuiKuangImg = null;
private Image sdDuiImg = null;
private int sdw = 462;
private int sdx = ScreenWidth / 2 - sdw / 2;
private int sdy = ScreenHeight / 2 - sdh / 2;
private Button sdKaishisaodangBn = null;
private Button sdBuchongtiliBn = null;
private Button sdCloseBn = null;
public byte sdSimpleType = 0;
public int cleanOutCount = 0;//扫荡次数
public String showSaoDangInfo = "";
public boolean showSDEffect = false;
public boolean showSDTempEffect = false;
public boolean showSDUpLevel = false;
private Image sdBg = null;
public int[][] fuBenNeedSp;//副本需要体力
public int selectFubenNeedSp = 0;
public Vector<String> sdAllInfo = new Vector<String>();
private int sdInfoTime = 0;
private int sdInfoIndex = 0;
private int sdContentCount = 0;
public int sdMoveY = 0;
private int sdSelectFubenIndex = 0;

public void drawSaoDang() {
igMainCanvas.drawTransparentBJ(graphics, 100);
graphics.drawImage(sdBg, sdx, sdy, 20);
graphics.drawImage(sdInfoBg, sdx + 234, sdy + 35, 20);
graphics.drawImage(sdSaodangJilu, sdx + 285, sdy + 23, 20);
graphics.drawImage(sdDuiKuangImg, sdx + 35, sdy + 35, 20);
graphics.drawString("扫荡至最大次数", sdx + 80, sdy + 41 + 52 + 52, 0, 20, 20);
graphics.drawImage(sdDuiKuangImg, sdx + 35, sdy + 35 + 52, 20);
graphics.drawString("扫荡5次", sdx + 80, sdy + 41 + 52, 0, 20, 20);
graphics.drawImage(sdDuiKuangImg, sdx + 35, sdy + 35 + 52 + 52, 20);
graphics.drawString("扫荡1次", sdx + 80, sdy + 41, 0, 20, 20);
graphics.drawColorKuang(7229007, 8675661, sdx + 35, sdy + 190, 160, 30, 0x14, 0x14, 2);
graphics.drawDepictRimFont("剩余扫荡次数：" + igMainCanvas.cleanOutNum, sdx + 35 + 80, (sdy + 200 + 5), 0, 0xFFFFFF, 18, 3);
if (showSDEffect) {
    // 每10帧追加一条扫荡记录
    sdInfoTime++;
    if (sdInfoTime == 10) {
        sdInfoTime = 0;
        sdInfoIndex++;
        if (sdInfoIndex >= sdAllInfo.size()) {
            cleanOutCount = igMainGame.ogMember.meSP / fuBenNeedSp[curFubenType][sdSelectFubenIndex];
            showSDEffect = false;
            showSDTempEffect = true;
            sdInfoIndex = 0;
            showSaoDangInfo = "扫荡结束！|" + showSaoDangInfo;
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = "扫荡结束！";
            igMainGame.gameSendCmd(667, true);
        } else {
            showSaoDangInfo = sdAllInfo.get(sdInfoIndex) + " |" + showSaoDangInfo;
            int strRow = MainCanvas.splitStr(Font_18, showSaoDangInfo, 181).size();
            // At 21 px per wrapped row, 6 rows give 126, the content height passed to the scroll
            // bar.
            sdContentCount = strRow * 21;
        }
    }
}
// The log is clipped to its 195x250 box so that scrolling by sdMoveY stays inside it. The clip is
// then reset to the full screen so later drawing is not cut.
graphics.setClip(sdx + 234, sdy + 48, 195, 250);
igMainCanvas.newCutString.drawRowText(graphics, showSaoDangInfo, 18, sdx + 234 + 7, sdy + 35 + 20 + sdMoveY, 181, 10000, 20, 16630149, 0);
graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
// The scroll bar takes the negated sdMoveY as its offset.
igMainCanvas.drawScrollBar(graphics, sdx + 432, sdy + 67, 215, sdContentCount, -sdMoveY);
if (sdSimpleType == 0) {
    graphics.drawImage(sdDuiImg, sdx + 39, sdy + 34, 20);
} else if (sdSimpleType == 1) {
    graphics.drawImage(sdDuiImg, sdx + 39, sdy + 34 + 52, 20);
} else if (sdSimpleType == 2) {
    graphics.drawImage(sdDuiImg, sdx + 39, sdy + 34 + 52 + 52, 20);
}
sdKaishisaodangBn.draw(graphics, sdx + 120, sdy + 250);
sdBuchongtiliBn.draw(graphics, sdx + 120, sdy + 305);
sdCloseBn.draw(graphics, sdx + sdw - 20, sdy + 15);
listenToSdButton();
}

private void listenToSdButton() {
if (sdKaishisaodangBn.isClickEffectEnd()) {
    sdKaishisaodangBn.clickFinish();
    // Start, refill and close are all refused while the sweep animation is still running.
    if (showSDEffect) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "扫荡中......";
    } else if (igMainCanvas.cleanOutNum <= 0) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "今日扫荡次数已用完了~";
    } else {
        // The count is how many runs the current stamina pays for. With meSP 47 and
        // selectFubenNeedSp 10 it is 4: five sweeps are refused, one sweep sets it to 1, and the
        // maximum keeps 4.
        cleanOutCount = igMainGame.ogMember.meSP / selectFubenNeedSp;
        showSDUpLevel = false;
        showSDTempEffect = false;
        if (cleanOutCount == 0) {
            igMainCanvas.isTiShi = 2;
            MainGame.gameInfo = "当前精力已不足扫荡副本一次！";
        } else {
            if (sdSimpleType == 1) {
                if (cleanOutCount < 5) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = "当前精力不足扫荡副本5次~";
                    return;
                }
                cleanOutCount = 5;
            } else if (sdSimpleType == 0) {
                if (cleanOutCount < 1) {
                    igMainCanvas.isTiShi = 2;
                    MainGame.gameInfo = "当前精力不足扫荡副本1次~";
                    return;
                }
                cleanOutCount = 1;
            }
            // A new sweep log starts scrolled to the top.
            sdMoveY = 0;
            igMainGame.gameSendCmd(9002, true);
        }
    }
} else if (sdBuchongtiliBn.isClickEffectEnd()) {
    sdBuchongtiliBn.clickFinish();
    if (showSDEffect) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "扫荡中......";
    } else if (igMainGame.ogMember.meSP == igMainGame.ogMember.meMaxSP) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "您现在的体力值已达到当前体力最大值！";
    } else {
        igMainCanvas.gameBag.BagCurrentTab = 0;
        igMainGame.mgHasttable.put("goods_Type", "1");
        igMainGame.mgHasttable.put("equip_Type", "-1");
        igMainCanvas.isSearchJiLi = true;
        igMainGame.gameSendCmd(4032, true);
    }
} else if (sdCloseBn.isClickEffectEnd()) {
    sdCloseBn.clickFinish();
    if (showSDEffect) {
        igMainCanvas.isTiShi = 2;
        MainGame.gameInfo = "扫荡中......";
    } else {
        // Closing resets the selection to a single sweep and clears the log.
        sdSimpleType = 0;
        showSaoDangInfo = "";
        showSaoDang = false;
    }
}
}

/**
 * Rows are 52 px apart, as drawn in drawSaoDang, and sdSimpleType takes the row index: 0 is one
 * sweep, 1 is five, 2 is the maximum. Row 1 is gated by cleanOut5 and the other rows by
 * cleanOutMax. A refused row shows its info text and leaves the selection unchanged.
 */
private void sdPointerReleased(int x, int y) {
for (int i = 0; i < 3; i++) {
    if (MainCanvas.isClick(x, y, sdx + 35, sdy + 35 + i * 52, 40, 40)) {
        if (i == 1) {
            if (cleanOut5 == 0x00) {
                igMainCanvas.isTiShi = 2;
                MainGame.gameInfo = cleanOut5Info;
                return;
            }
        } else {
            if (cleanOutMax == 0x00) {
                igMainCanvas.isTiShi = 2;
                MainGame.gameInfo = cleanOutMaxInfo;
                return;
            }
        }
        sdSimpleType = (byte) i;
        return;
    }
}
if (sdKaishisaodangBn.isClickButton(x, y, (byte) 0)) {

} else if (sdBuchongtiliBn.isClickButton(x, y, (byte) 0)) {

} else if (sdCloseBn.isClickButton(x, y, (byte) 0)) {

}
}
}
