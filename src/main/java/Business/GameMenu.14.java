package Business;
import com.sdk.downjoy.R;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMenu extends ICanvas implements AfterTextInterface {
    public Button exchangeGreenButton;
    public Button exchangeBlueButton;
    public Button exchangeCloseButton;
    public boolean isShowHuoDongExchange;

    public void keyInHuoDongExchange(int keyCode, int keyType) {
        // Key input reaches the exchange buttons only when no notice is shown and the exchange
        // panel is open. The close button gets 1 as the last argument; the other two get 0.
        if (!Notices.isGongGao && isShowHuoDongExchange) {
            exchangeGreenButton.isClickButton(keyCode, keyType, (byte) 0);
            exchangeBlueButton.isClickButton(keyCode, keyType, (byte) 0);
            exchangeCloseButton.isClickButton(keyCode, keyType, (byte) 1);
        }
    }

    public String m_OffLineTimes;
    public int m_OffLineExp_Normal;
    public int m_OffLineExp_Double;
    public int m_OffLineExp_Triple;
    public int m_OffLineCost_Double;
    public int m_OffLineCost_Triple;
    public boolean m_ShowOffLineAward;
    public int m_AwardIndex;

    /**
     * The three claim buttons are set to null after they are destroyed, so a second call with no
     * initLiXian in between throws NullPointerException.
     */
    public void clearLiXian() {
        lixianLixianJingyanZi.destroyImage();
        lixianLixianShijianZi.destroyImage();
        lixianLingquX1.destroyImage();
        lixianLingquX1 = null;
        lixianLingquX2.destroyImage();
        lixianLingquX2 = null;
        lixianLingquX3.destroyImage();
        lixianLingquX3 = null;
        lixianShalou.destroyImage();
        lixianShuaige.destroyImage();
        lixianBeizi.destroyImage();
        lixianX2zi.destroyImage();
        lixianX3zi.destroyImage();

        lingjiangBG.destroyImage();
        lingjiangClose = null;
    }
    // 离线经验
    private Image lixianShuaige;
    private Image lixianLixianJingyanZi;
    private Image lixianLixianShijianZi;
    private Button lixianLingquX1;
    private Button lixianLingquX2;
    private Button lixianLingquX3;
    private Image lixianShalou;
    private Image lixianBeizi;
    private Image lixianX2zi;
    private Image lixianX3zi;
    private Image lixianinfoBG;
    private int lxfontx;
    private int lxinfox;
    private int lxinfoy;
    private int lxinfow;
    private int lxinfos;

    public void initLiXian() {
        lixianLixianJingyanZi = InitIMG.createImage("/lixian_lixianjingyanzi.png");
        lixianLixianShijianZi = InitIMG.createImage("/lixian_lixianshijianzi.png");
        lixianLingquX1 = new Button(InitIMG.createImage("/lixian_lingqu_1.png"), 0);
        lixianLingquX2 = new Button(InitIMG.createImage("/lixian_lingqu_2.png"), 0);
        lixianLingquX3 = new Button(InitIMG.createImage("/lixian_lingqu_3.png"), 0);
        lixianShalou = InitIMG.createImage("/lixian_shalou.png");
        lixianShuaige = InitIMG.createImage("/lixian_shuaige.png");
        lixianBeizi = InitIMG.createImage("/lixian_beizi.png");
        lixianX2zi = InitIMG.createImage("/lixian_x2.png");
        lixianX3zi = InitIMG.createImage("/lixian_x3.png");
        // lingjiangBG and lingjiangClose are shared with the reward panel. This overwrites
        // whatever that panel held, and clearLiXian destroys them for both panels.
        lingjiangBG = Image.createPanelImg("bg_1.png", ljbgw, ljbgh);
        lingjiangClose = new Button(igMainCanvas.imgClose, 0);
        lixianinfoBG = Image.createPanelImg("bg_2.png", lxinfow, lxinfow);
    }

    public void drawLiXianJingYan() {
        // Nothing is drawn while a notice is up or the panel is off. The close and claim checks
        // below also live in this method, so they are skipped too.
        if (Notices.isGongGao || !m_ShowOffLineAward) {
            return;
        }
        // Dim the screen first so the panel is drawn over it.
        igMainCanvas.drawTransparentBJ(graphics);
        graphics.drawImage(lingjiangBG, ljbgx, ljbgy, 20);
        lingjiangClose.draw(graphics, 664, 100);
        graphics.drawImage(lixianShuaige, 557, 75, 3);
        graphics.fillRoundRect(nrkx, 139, nrkw, 218, 26, 26, 0x4A0F11);
        graphics.fillRoundRect(nrkx + 5, 169, nrkw - 10, 183, 26, 26, 0xBE6E49);
        graphics.fillRoundRect(ljhtx, 233, ljhtw, 56, 0, 0, 0xBE6E49);
        graphics.drawImage(lixianLixianJingyanZi, 418, 110, 3);
        graphics.drawImage(lixianLixianShijianZi, 244, 154, 3);
        graphics.drawDepictRimFont(m_OffLineTimes, 290, 152, 0, 0xFFFFFF, 20, 6);
        graphics.drawImage(lixianShalou, 185, 260, 3);
        graphics.drawImage(lixianShalou, 656, 260, 3);
        // Column i starts at lxinfox + lxinfos * i. With lxinfox 100 and lxinfos 200, the columns
        // start at 100, 300 and 500.
        for (int i = 0; i < 3; i++) {
            graphics.drawImage(lixianinfoBG, lxinfox + lxinfos * i, lxinfoy, 20);
            switch (i) {
                case 0: {
                    // All three columns decide on m_OffLineExp_Normal, not on their own amount.
                    // When it is not positive, each column shows STRID_10094 in place of the
                    // figures.
                    if (m_OffLineExp_Normal > 0) {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10096), lxinfox + lxfontx, lxinfoy + 48, 0, 0xFFFFFF, 20, 3);
                        graphics.drawDepictRimFont(m_OffLineExp_Normal + "", lxinfox + lxfontx, lxinfoy + 70, 0, 0xFFFFFF, 20, 3);
                    } else {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10094), lxinfox + lxinfos * i + 76, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                    }
                    lixianLingquX1.draw(graphics, lxinfox + lxinfos * i + lxfontx, lxinfoy + 157);
                }
                break;
                case 1: {
                    // Here lxinfos equals lxinfos * i, since i is 1.
                    graphics.drawImage(lixianX2zi, lxinfox + lxinfos + 38, lxinfoy - 28, 20);
                    graphics.drawImage(lixianBeizi, lxinfox + lxinfos + 77, lxinfoy - 17, 20);
                    if (m_OffLineExp_Normal > 0) {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10099) + m_OffLineCost_Double, lxinfox + lxinfos + lxfontx, lxinfoy + 38, 0, 0x58C9FF, 20, 3);
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10097), lxinfox + lxinfos + lxfontx, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                        graphics.drawDepictRimFont(m_OffLineExp_Double + "", lxinfox + lxinfos + lxfontx, lxinfoy + 94, 0, 0xFFFFFF, 20, 3);
                    } else {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10094), lxinfox + lxinfos * i + 76, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                    }
                    lixianLingquX2.draw(graphics, lxinfox + lxinfos * i + lxfontx + 7, lxinfoy + 157);

                }
                break;
                case 2: {
                    graphics.drawImage(lixianX3zi, lxinfox + lxinfos * i + 38, lxinfoy - 28, 20);
                    graphics.drawImage(lixianBeizi, lxinfox + lxinfos * i + 77, lxinfoy - 17, 20);
                    if (m_OffLineExp_Normal > 0) {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10099) + m_OffLineCost_Triple, lxinfox + lxinfos * i + lxfontx, lxinfoy + 38, 0, 0xF54784, 20, 3);
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10098), lxinfox + lxinfos * i + lxfontx, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                        graphics.drawDepictRimFont(m_OffLineExp_Triple + "", lxinfox + lxinfos * i + lxfontx, lxinfoy + 94, 0, 0xFFFFFF, 20, 3);
                    } else {
                        graphics.drawDepictRimFont(MIDlet.getStringInfo(R.string.STRID_10094), lxinfox + lxinfos * i + 76, lxinfoy + 66, 0, 0xFFFFFF, 20, 3);
                    }
                    lixianLingquX3.draw(graphics, lxinfox + lxinfos * i + lxfontx + 7, lxinfoy + 157);
                }
                break;
            }
        }

        // Close is checked first and returns, so any claim click that finishes in the same frame
        // is dropped. m_ShowOffLineAward is cleared before clearLiXian, so the next frame returns
        // at the top instead of drawing destroyed images.
        if (lingjiangClose.isClickEffectEnd()) {
            lingjiangClose.clickFinish();
            m_ShowOffLineAward = false;
            clearLiXian();
            return;
        }
        // Index 0, 1 and 2 match the normal, double and triple columns. All three send the same
        // command 7002, so m_AwardIndex must be set before gameSendCmd to tell them apart.
        if (lixianLingquX1.isClickEffectEnd()) {
            lixianLingquX1.clickFinish();
            // The send test is >= 0 while the drawing tests > 0, so a zero amount still sends the
            // request from any column.
            if (m_OffLineExp_Normal >= 0) {
                m_AwardIndex = 0;
                igMainGame.gameSendCmd(7002, true);
            }

        }
        if (lixianLingquX2.isClickEffectEnd()) {
            lixianLingquX2.clickFinish();
            if (m_OffLineExp_Normal >= 0) {
                m_AwardIndex = 1;
                igMainGame.gameSendCmd(7002, true);
            }

        }
        if (lixianLingquX3.isClickEffectEnd()) {
            lixianLingquX3.clickFinish();
            if (m_OffLineExp_Normal >= 0) {
                m_AwardIndex = 2;
                igMainGame.gameSendCmd(7002, true);
            }
        }
    }

    // lingjiang res
    private Image lingjiangBG;
    private Image lingjiangTabUp;
    private Image lingjiangTabDown;
    private Image lingjiangMeiriUp;
    private Image lingjiangMeiriDown;
    private Image lingjiangZaixianUp;
    private Image lingjiangZaixianDown;
    private Image lingjiangClock1;
    private Image lingjiangClock2;
    private Image lingjiangDiandian;
    private Image lingjiangFenzhongZi;
    private Image lingjiangHengtiao;
    private int ljhtw;
    private int ljhtx;
    private Image lingjiangLingquUp;
    private Image lingjiangLingquDown;
    private Image lingjiangYilingqu;
    private Image lingjiangMeiriLijiangZi;
    private Image lingjiangMeiriMeinv;
    private Image lingjiangMeiriNum;
    private Image lingjiangMeiriTishiZi;
    private Image lingjiangTian;
    private Image lingjiangZaixianlingjiang;
    private Image lingjiangZaixianMeinv;
    private Image lingjiangZaixianNum;
    private Image lingjiangZaixianTishiZi;
    private Button[] lingjiangBns;
    private Button lingjiangClose;
    private Image lingjiangGoodsKuangBig;
    private Image lingjiangGoodsKuangSmall;

    private int ljbgw;
    private int ljbgh;
    private int ljbgx;
    private int ljbgy;
    private int nrkx;
    private int nrkw;

    /**
     * lingjiangBG doubles as the loaded marker for this whole set: if it is non-empty, nothing
     * else is loaded. initLiXian also assigns lingjiangBG, so calling it first makes this method
     * skip every other image and leaves lingjiangBns null.
     */
    public void initLingJiangRes() {
        if (Image.isEmpty(lingjiangBG)) {
            lingjiangBG = Image.createPanelImg("bg_1.png", ljbgw, ljbgh);
            lingjiangTabUp = InitIMG.createImage("/tab_up.png");
            lingjiangTabDown = InitIMG.createImage("/tab_down.png");
            lingjiangMeiriUp = InitIMG.createImage("/lingjiang_meirijiangli_up.png");
            lingjiangMeiriDown = InitIMG.createImage("/lingjiang_meirijiangli_down.png");
            lingjiangZaixianUp = InitIMG.createImage("/lingjiang_zaixianjiangli_up.png");
            lingjiangZaixianDown = InitIMG.createImage("/lingjiang_zaixianjiangli_down.png");
            lingjiangClock1 = InitIMG.createImage("/lingjiang_clock1.png");
            lingjiangClock2 = InitIMG.createImage("/lingjiang_clock2.png");
            lingjiangDiandian = InitIMG.createImage("/lingjiang_diandian.png");
            lingjiangFenzhongZi = InitIMG.createImage("/lingjiang_fenzhongzi.png");
            lingjiangHengtiao = Image.createPanelImg("lingjiang_hengtiao.png", ljhtw, 0);
            lingjiangLingquUp = InitIMG.createImage("/lingjiang_lingqu_up.png");
            lingjiangLingquDown = InitIMG.createImage("/lingjiang_lingqu_down.png");
            lingjiangYilingqu = InitIMG.createImage("/lingjiang_yilingqu.png");
            lingjiangMeiriLijiangZi = InitIMG.createImage("/lingjiang_meirilingjiangzi.png");
            lingjiangMeiriMeinv = InitIMG.createImage("/lingjiang_meirimeinv.png");
            lingjiangMeiriNum = InitIMG.createImage("/lingjiang_meirinum.png");
            lingjiangMeiriTishiZi = InitIMG.createImage("/lingjiang_meiritishizi.png");
            lingjiangTian = InitIMG.createImage("/lingjiang_tian.png");
            lingjiangZaixianlingjiang = InitIMG.createImage("/lingjiang_zaixianlingjiang.png");
            lingjiangZaixianMeinv = InitIMG.createImage("/lingjiang_zaixianmeinv.png");
            lingjiangZaixianNum = InitIMG.createImage("/lingjiang_zaixiannum.png");
            lingjiangZaixianTishiZi = InitIMG.createImage("/lingjiang_zaixiantishizi.png");
            lingjiangClose = new Button(igMainCanvas.imgClose, 0);
            lingjiangGoodsKuangBig = InitIMG.createImage("/goodskuangbig.png");
            lingjiangGoodsKuangSmall = InitIMG.createImage("/goodskuangsmall.png");
            // All five claim buttons start with the same lingjiangLingquUp image.
            lingjiangBns = new Button[5];
            for (int i = 0; i < lingjiangBns.length; i++) {
                lingjiangBns[i] = new Button(lingjiangLingquUp, 0);
            }
            igMainCanvas.initMenuItemEffectData(415);
        } else return;
    }

    /**
     * Every image field except lingjiangBns is dereferenced without a null check, so calling this
     * before initLingJiangRes throws NullPointerException. lingjiangClose only loses its
     * reference; its image is igMainCanvas.imgClose, which this class does not load.
     */
    public void clearLingJiangRes() {
        lingjiangBG.destroyImage();
        lingjiangTabUp.destroyImage();
        lingjiangTabDown.destroyImage();
        lingjiangMeiriUp.destroyImage();
        lingjiangMeiriDown.destroyImage();
        lingjiangZaixianUp.destroyImage();
        lingjiangZaixianDown.destroyImage();
        lingjiangClock1.destroyImage();
        lingjiangClock2.destroyImage();
        lingjiangDiandian.destroyImage();
        lingjiangFenzhongZi.destroyImage();
        lingjiangHengtiao.destroyImage();
        lingjiangLingquUp.destroyImage();
        lingjiangLingquDown.destroyImage();
        lingjiangYilingqu.destroyImage();
        lingjiangMeiriLijiangZi.destroyImage();
        lingjiangMeiriMeinv.destroyImage();
        lingjiangMeiriNum.destroyImage();
        lingjiangMeiriTishiZi.destroyImage();
        lingjiangTian.destroyImage();
        lingjiangZaixianlingjiang.destroyImage();
        lingjiangZaixianMeinv.destroyImage();
        lingjiangZaixianNum.destroyImage();
        lingjiangZaixianTishiZi.destroyImage();
        lingjiangClose = null;

        if (lingjiangBns != null) {
            for (int i = 0; i < lingjiangBns.length; i++) {
                lingjiangBns[i].destroyImage();
                lingjiangBns[i] = null;
            }
            lingjiangBns = null;
        }
        lingjiangGoodsKuangBig.destroyImage();
        lingjiangGoodsKuangSmall.destroyImage();
    }
}
