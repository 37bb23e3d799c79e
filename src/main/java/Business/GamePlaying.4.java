package Business;

import com.sdk.downjoy.R;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GamePlaying extends ICanvas implements MenuExitNotify {
	private Button Bt_shuaXin;
	private Button Bt_tuiChu;
	private Image Img_shuaXin_num;
	public int ePlyarFightNumber;
	private Button pvpFightLogBn;
	private Image pvpEndFightNum;
	private Image pvpEndFightNumBack;
	private Image imgShengJiangBar;
	private Image imgYongYuTiao;

	public boolean isSend3601 = false;
	public Image m_kaoshiImg;
	public Image m_kaoshihuiImg;
	public Button m_kaoshiBn;

	private int size = 0;
	public Image m_baoxianghuiImg;
	public Image m_baoxiangImg;
	public Button m_baoxiangBn;
	public Image m_fenglvhuiImg;
	public Image m_fenglvImg;
	public Button m_fenglvBn ;

	public boolean isShowViewPlayerInfo = false; 
	public Vector V_Player = new Vector();
	public String vp_PlayerHead;
	private Button roleCloseBn;
	private Image roleBackpic;
	private Button roleJiahaoyou;
	private Image roleHead;
	private Image roleDengjiZi;
	private Image roleShuxingzi;
	private Image roleShuxingtiao;
	private Image roleZhuangbeiKuang;
	private Image roleShenglv;
	private Image roleZhuangbeiXinxiZi;
	private Image roleWuqiXinxiZi;
	public int remain_shuaXin_count;
	public boolean isShowFightLog;
	private int rolebgw, rolebgh;
	private int winCount;
	public boolean hasOpenBaoXiang;
	
	public void drawGamePlay() {

		// Rank rows in roleJunjieName are clamped at level 20; the sheet is split into 20
		// equal-height rows.
		short index = (short) (getMainGame().Level >= 20 ? 20
				: getMainGame().Level);
		igMainCanvas.drawRoleInfoPanel(graphics); 
		Bt_tuiChu.draw(graphics, eCloseBnx - 20, eCloseBny);
		graphics.drawImage(pvpEndFightNumBack, 651, 70, Graphics.TOP
				| Graphics.LEFT);
		// Centres the count on x=703. The strip holds 10 digits, so a 200px strip gives 20px
		// digits and "12" starts at 703-20=683.
		igMainCanvas.drawShuZi(graphics, pvpEndFightNum, ePlyarFightNumber
				+ "", 703 - (ePlyarFightNumber + "").length()
				* pvpEndFightNum.getWidth() / 10 / 2, 100,
				pvpEndFightNum.getWidth() / 10, pvpEndFightNum.getHeight());

		drawPlayerlist();

		// rank names: the previous rank on the left of the bar, the current one on the right
		graphics.drawRegion(igMainCanvas.roleJunjieName, 0, ((getMainGame().Level >= 20 ? 20
				: getMainGame().Level) - 1)
				* igMainCanvas.roleJunjieName.getHeight()
				/ 20, igMainCanvas.roleJunjieName.getWidth(),
				igMainCanvas.roleJunjieName.getHeight() / 20, 0, ScreenWidth
				/ 2 - imgShengJiangBar.getWidth() / 2 - 44 - 7, ScreenHeight - 67,
				3);

		graphics.drawRegion(igMainCanvas.roleJunjieName, 0, (getMainGame().Level < 20 ? (int) getMainGame().Level
				: index)
				* igMainCanvas.roleJunjieName.getHeight()
				/ 20, igMainCanvas.roleJunjieName.getWidth(),
				igMainCanvas.roleJunjieName.getHeight() / 20, 0, ScreenWidth
				/ 2 + imgShengJiangBar.getWidth() / 2 + 40, ScreenHeight - 67,
				3);

		// Clip width grows with honour. With 30 of 120 and a 200px bar it is 30*200/120=50px.
		// Multiplying first keeps integer precision; curCengNeedRongYu must be nonzero.
		graphics.setClip(ScreenWidth / 2 - 6 - imgYongYuTiao.getWidth() / 2,
				ScreenHeight - 65 - imgYongYuTiao.getHeight() / 2,
				igMainGame.ogMember.curRongYu * imgYongYuTiao.getWidth()
						/ igMainGame.ogMember.curCengNeedRongYu,
				imgYongYuTiao.getHeight());
		graphics.drawImage(imgYongYuTiao, ScreenWidth / 2 - 6, ScreenHeight - 65,
				Graphics.VCENTER | Graphics.HCENTER);
		// Restore the full-screen clip, or everything drawn later would be cut to the bar.
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

		// The small font strip has 11 glyphs. The width counts both numbers plus one glyph for the
		// slash.
		igMainCanvas.drawShuZi_suo(graphics, igMainCanvas.imgTyNumSmall,
				new String(igMainGame.ogMember.curRongYu + "/"
						+ igMainGame.ogMember.curCengNeedRongYu), ScreenWidth
						/ 2
						- ((igMainGame.ogMember.curRongYu + "").length() + (igMainGame.ogMember.curCengNeedRongYu + "")
								.length() + 1)
						* (igMainCanvas.imgTyNumSmall.getWidth() / 11) / 2, ScreenHeight - 70,
				igMainCanvas.imgTyNumSmall.getWidth() / 11,
				igMainCanvas.imgTyNumSmall.getHeight(), 2);

		if (igMainGame.ogMember.canShengCengTiaoZhan) {

			m_kaoshiBn.setAlpha(100);
			m_kaoshiBn.setBackPlaneData(m_kaoshiImg, 1, 1);
			m_kaoshiBn.setButtonState(1);
		} else {

			m_kaoshiBn.setBackPlaneData(m_kaoshihuiImg, 1, 1);
			m_kaoshiBn.setButtonState(0);
		}
		m_kaoshiBn.draw(graphics, 251, 98);
		if (m_kaoshiBn.isClickEffectEnd()) {

			m_kaoshiBn.clickFinish();
			// With no fights left, this opens the purchase flow and returns, so nothing after this
			// is drawn this frame.
			if (ePlyarFightNumber <= 0) {
				igMainCanvas.SearchType = 5;
				igMainGame.gameSendCmd(4080, true);
				igMainCanvas.eBuyRollState = 1;
				return;
			} else {
				// A grey button can still be clicked, so the challenge is only sent while it is
				// allowed. The table entries must be set before 3601 is sent.
				if (igMainGame.ogMember.canShengCengTiaoZhan) {
					igMainGame.mgHasttable.put("pkType", "0");
					igMainGame.mgHasttable.put("playerID", "-2");
					igMainCanvas.gameFight.fightTypeToServer = 6;
					isSend3601 = false;
					igMainCanvas.gameFight.fristEnterFightFlag = 1;

					igMainGame.gameSendCmd(3601, true);
				}
			}
		}
		if (igMainGame.ogMember.canLingGongZi) {
			m_fenglvBn.setAlpha(100);
			m_fenglvBn.setBackPlaneData(m_fenglvImg, 1, 1);
			m_fenglvBn.setButtonState(1);
		} else {

			m_fenglvBn.setBackPlaneData(m_fenglvhuiImg, 1, 1);
			m_fenglvBn.setButtonState(0);
		}
		m_fenglvBn.draw(graphics, 394, 106);
		if (m_fenglvBn.isClickEffectEnd()) {

			m_fenglvBn.clickFinish();
			// Claim if available; otherwise say whether it was already claimed today or how many
			// fights are still needed.
			if (igMainGame.ogMember.canLingGongZi) {
				igMainGame.gameSendCmd(7024, true);
			} else if (igMainGame.ogMember.hasLingGongZi) {
				igMainGame.gameInfo = "今天的奖励已领取，请明天再来哦！";
				igMainCanvas.isTiShi = 2;
			} else {
				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10378)
						+ igMainGame.ogMember.riChang_needZhanDouCount + "次。";
				igMainCanvas.isTiShi = 2;
			}
		}

		if (hasOpenBaoXiang) {
			m_baoxiangBn.setBackPlaneData(m_baoxianghuiImg, 1, 1);
			m_baoxiangBn.setButtonState(0);
		} else if (winCount >= V_Player.size() && V_Player.size() > 0) {
			m_baoxiangBn.setAlpha(100);
			m_baoxiangBn.setBackPlaneData(m_baoxiangImg, 1, 1);
			m_baoxiangBn.setButtonState(1);
		} else {
			m_baoxiangBn.setBackPlaneData(m_baoxianghuiImg, 1, 1);
			m_baoxiangBn.setButtonState(0);
		}
		m_baoxiangBn.draw(graphics, 530, 106);
		if (m_baoxiangBn.isClickEffectEnd()) {
			m_baoxiangBn.clickFinish();
			if (!hasOpenBaoXiang && winCount >= V_Player.size()) {

				// No request is sent when the list is empty, even if the click passed the win
				// check.
				if (V_Player.size() > 0) {
					m_baoxiangBn.clickFinish();
					igMainGame.gameSendCmd(5218, true);
				}
			} else if (hasOpenBaoXiang) {
				m_baoxiangBn.clickFinish();
				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10379);
				igMainCanvas.isTiShi = 2;
			}
		}

		pvpFightLogBn.draw(graphics, 747, 157);
		if (pvpFightLogBn.isClickEffectEnd()) {
			pvpFightLogBn.clickFinish();
			igMainGame.gameSendCmd(9200, true);
		}

		Bt_shuaXin.draw(graphics, 711, 258);

		igMainCanvas.draw0StartShuZi(graphics, Img_shuaXin_num,
				remain_shuaXin_count, Img_shuaXin_num.getWidth() / 10,
				711 - (remain_shuaXin_count + "").length()
						* Img_shuaXin_num.getWidth() / 10 / 2, 290, 6);

		// Small chats are skipped while GAME_PLAY_status is 60.
		if (igMainCanvas.GAME_PLAY_status != 60) {
			DrawSmallChats(graphics);
		}

		// Overlays are drawn in this order so the fight log ends up on top.
		drawALLMENUS();
		
		showChouJiang();
		
		if (isShowViewPlayerInfo) {
			drawViewPlayerInfo(graphics);
		}
		
		if(isShowFightLog)
		{
			drawFightLog(graphics);
		}
		
		if (Bt_shuaXin.isClickEffectEnd()) {
			Bt_shuaXin.clickFinish();
			// With no refreshes left this goes to the purchase flow. Otherwise it asks for
			// confirmation first.
			if (remain_shuaXin_count <= 0) {
				igMainCanvas.SearchType = 4;
				igMainGame.gameSendCmd(4080, true);
				igMainCanvas.eBuyRollState = 2;
			} else {

				igMainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10371);
				igMainCanvas.isTiShi = 3;
				Dialog.setConfirmListener(new Dialog.NotifyConfirmListener() {
					public void confirm() {
						igMainGame.mgHasttable.put("SHUA_XIN_TYPE", String
								.valueOf(1));
						igMainGame.gameSendCmd(4076, true);
						// The listener removes itself so a later confirm dialog does not send 4076
						// again.
						Dialog.setConfirmListener(null);
					}
				});
			}
		}

		if (Bt_tuiChu.isClickEffectEnd()) {

			Bt_tuiChu.clickFinish();
			// Switches to the menu in status 7, notifies the server with 667, and queues this
			// screen's images for release.
			igMainCanvas.iCanvas = igMainCanvas.gameMenu;
			igMainCanvas.iGamePre = this;
			igMainCanvas.gameMenu.igGameStatus = 7;
			igMainCanvas.iGameNext = igMainCanvas.gameMenu;
			igMainCanvas.gameMenu.igInit();
			igMainCanvas.gameMenu.m_ShowOffLineAward = false;
			igMainGame.gameSendCmd(667, true);
			ClearPngThread.getInstance().putClear(this);
		}
	}

	/**
	 * Must run before clearViewPlayerInfo, and rolebgw/rolebgh must already be set for the panel
	 * size. This replaces the shared gameEquip images.
	 */
	private void initViewPlayerInfo() {
		roleHead = InitIMG.createImage("/" + vp_PlayerHead + ".png");
		roleWuqiXinxiZi = InitIMG.createImage("/role_wuqixinxi.png");
		roleZhuangbeiXinxiZi = InitIMG.createImage("/role_zhuangbeixinxi.png");
		roleDengjiZi = InitIMG.createImage("/role_dengji.png");
		roleZhuangbeiKuang = InitIMG.createImage("/player_zhuangbeikuang.png");
		roleCloseBn = new Button(igMainCanvas.imgClose, 0);
		roleCloseBn.setMultipleArea(0.3f, 0.3f);
		roleBackpic = Image.createPanelImg("bg_3.png", rolebgw, rolebgh);
		roleJiahaoyou = new Button(InitIMG.createImage("/role_jiahaoyou.png"), 0);
		roleShenglv = InitIMG.createImage("/role_shenglv.png");
		roleShuxingtiao = InitIMG.createImage("/role_shuxingtiao.png");
		roleShuxingzi = InitIMG.createImage("/role_shuxingzi.png");
		igMainCanvas.gameEquip.eEquipIconBack = InitIMG.createImage("/gequip_equipback.png");
		igMainCanvas.gameEquip.eEquipHoleBackPic = InitIMG.createImage("/gequip_holeback.png");
		igMainCanvas.gameEquip.eEquipHoleLock = InitIMG.createImage("/gequip_holelockback.png");
	}
	
	private void clearViewPlayerInfo() {
		roleHead.destroyImage();
		roleWuqiXinxiZi.destroyImage();
		roleZhuangbeiXinxiZi.destroyImage();
		roleDengjiZi.destroyImage();
		roleZhuangbeiKuang.destroyImage();
		// Only nulled, not destroyed, because its image is the shared igMainCanvas.imgClose.
		roleCloseBn = null;
		roleBackpic.destroyImage();
		roleJiahaoyou.destroyImage();
		roleShenglv.destroyImage();
		roleShuxingtiao.destroyImage();
		roleShuxingzi.destroyImage();
		igMainCanvas.gameEquip.eEquipIconBack.destroyImage();
		igMainCanvas.gameEquip.eEquipHoleBackPic.destroyImage();
		igMainCanvas.gameEquip.eEquipHoleLock.destroyImage();
	}
}
