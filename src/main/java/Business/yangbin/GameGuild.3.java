package Business.yangbin;

import Business.Button;
import Business.GameMail;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;

import android.os.Bundle;

import com.sdk.downjoy.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Guild screen canvas. Its per-frame draw routine handles button clicks, sends requests and
 * switches GameState, so reordering its steps changes behaviour as well as paint order.
 */
public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	private static boolean DEBUG = false;

	MainCanvas igMainCanvas = null;
	MainGame igMainGame = null;

	public int GameState = 0;

	public Image m_GuildBeiJing = null;
	private Image m_duihao = null;
	public Image m_WupinKuang = null;
	public Image m_GuildXinXiZi = null;
	public Image m_GuildTipsPanel = null;
	public Image[] m_GuildTipsWord = null;
	public Image m_FuLiBiaoQian = null;
	public Image m_zhuangbeiBiaoQian = null;
	public Image m_FuLiJieShaoBiaoQian = null;
	public Image m_FuLiNiu = null;
	public Image m_GuildInfoKuang = null;
	public Image m_GuildBuffImg = null;
	public Image m_Close = null;

	private List<Button> Bt_list_shiWu_tab_focus = new ArrayList<Button>();
	private List<Button> Bt_list_shiWu_tab = new ArrayList<Button>();
	private List<Button> Bt_list_chengYuan_menu = new ArrayList<Button>();
	private String Str_shengWang_total = MIDlet.getStringInfo(R.string.STRID_10364);
	private String Str_bangGong_total = MIDlet.getStringInfo(R.string.STRID_10363);

	static final String[] titles = MIDlet.res.getStringArray(R.array.Guild_ChengYuan_Title_Array);

	Image Img_tiShi_Bg;
	private Image Img_shengWang_word;
	private Image Img_zw_ming_word;

	private Image Img_zw_quanXian_word;
	private Image Img_bangGong_word;
	private Image Image_shuRu_guildName;
	
	private List<Button> Bt_array_hw_menu = new ArrayList<Button>();
	
	private Image imgRenwutop, imgRenwumid, imgRenwuzi, imgRenwushuzi_1,
			imgRenwuzi_1, imgJianTouXia, imgRenwuKuang, imgRenwuSuo,
			imgRenwuWancheng;
	private Button renwuZuorenwu, renwuWancheng, renwuBack;
	private int renwuZhankaiMidCount = 27, renwuMidCount = 5;
	private int moveY;
	private int tempMoveY;
	
	String m_GuildTips_7065;
	String m_GuildName_7065;
	int m_ShangXiangFreeCount;
	int m_ShangXiangFreePoint;
	int m_ShangXiangPayCost;
	int m_ShangXiangPayPoint;

	private int m_是否有升级公会的权限 = 0;

	int Banghui_ShiWu_CurTip = 0;
	int[] ShiWuTipsIdx;

	int[][] m_BtnPos;

	int KuangW;
	int KuangH;
	int KuangX;
	int KuangY;

	int KuangW_S;
	int KuangH_S;
	int KuangX_S;
	int KuangY_S;
	private int bgX, bgY;

	private int curQuestId;
	private int QuestKuangX, QuestKuangY;
	private int QuestKuangW, QuestKuangH, QuestKuangOffY;
	private int QuestKuangMoveY, QuestDescriptMoveY,
			QuestAwardMoveY;
	private boolean isZhanKaiRenWu;
	public byte openRenWuLanState;
	private int openRenWuLanMoveX;
	int m_bHasGuild;
	int m_CangKuActionState;
	boolean m_ShowBuffDetail;
	boolean m_GuildDetailFromList;
	int m_ShowGuildID;
	int m_SelfGuildID;
	private Bundle bundle;

	private List<ShenQingItem> sQLists;

	private Vector<HuWeiItem> GHHWList;

	private List<ChengYuanItem> CYList;

	private List<QuanXianItem> QXList;

	private List<ZhiWuItem> ZWList;

	Button m_CreateGuildBtn;
	Button m_GuildListBtn;
	Button m_GuildKouhaoBtn;
	Button m_BuffLvUpBtn;
	Button m_ExitGuildBtn;
	Button m_DisMissGuildBtn;
	Button m_QuestExpBtn;
	Button m_QuestBGBtn;
	Button m_QuestGoldBtn;
	Button m_ExitBtn;
	Button m_GuildLvUpBtn;
	Button m_CloseBtn;
	Button m_ConfirmBtn;
	Button m_CancelBtn;
	Button m_JuanXianBtn;
	Button[] m_GuildFutrue;
	Button m_PuTongQiFuBtn;
	Button m_GaoJiQiFuBtn;

	private int m_CurQuestType;
	GuildQuest[] m_GuildQuest;
	private int GameRightCMD_Num;
	GuildUpSucessInfo m_GuildUpInfo;
	GuildBuff m_GuildBuffData;
	byte m_CurSelectBuff;
	GuildInfo m_GuildInfoData;
	String[] Str_array_guildList_title;
	GuildList m_GuildListData;
	boolean m_DataCompleted;
	boolean m_QuestDataCompleted;
	boolean m_InfoDataCompleted;
	boolean m_ShowGuildUp;
	boolean m_InitNewImg;

	/**
	 * Paints the whole guild screen each frame in layers: guild info panel, quest column, chat and
	 * role panels, pet prompt, the level-up popups, then the panel for the current GameState, then
	 * tips, dialogs and loading on top. It also polls button click effects and changes state as it
	 * goes, so input and painting share one pass. GameState 8 suppresses almost every guild panel.
	 */
	@Override
	public void igDisplays() {

		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		graphics.setColor(0);
		graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
		graphics.drawImage(m_GuildBeiJing, ScreenWidth >> 1, ScreenHeight >> 1,
				3);
		int linecount = 3;
		int offx = 65, offy = 65;
		// m_GuildXinXiZi holds six label rows stacked vertically. Each row is shown through a clip
		// one sixth of the image tall, with the image shifted up by i * curh. For a 120px image,
		// curh is 20, and row 2 is drawn 40px higher so its third band lands in the clip.
		int curh = m_GuildXinXiZi.getHeight() / 6;
		if (m_bHasGuild != -1 && GameState != 8) {
			for (int i = 0; i < m_GuildFutrue.length; i++) {
				m_GuildFutrue[i].draw(graphics, m_BtnPos[i][0],
						m_BtnPos[i][1]);
			}
			igMainCanvas.drawKuang(graphics, 0, KuangX_S,
					KuangY_S, KuangW_S, KuangH_S + 7);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 25,
					KuangY_S + 215, 190, 115);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 230,
					KuangY_S + 40, 215, 270);
			graphics.drawImage(Img_tiShi_Bg, KuangX_S + 350, KuangY_S + 30,
					3);
			graphics.drawImage(m_FuLiBiaoQian, KuangX_S + 350, KuangY_S + 30,
					3);
			graphics.drawImage(m_GuildTipsPanel, KuangX_S + KuangW_S / 2,
					KuangY_S + 10, 3);
			graphics.drawImage(m_GuildTipsWord[3], KuangX_S + KuangW_S / 2,
					KuangY_S + 10, 3);
			graphics.setColor(12682329);
			if (!m_ShowBuffDetail) {
				// Twelve slots are laid out in linecount = 3 columns at a 65px pitch. Slot i sits
				// at column i % 3, row i / 3. Slot 7 lands 65px right and 130px down.
				for (int i = 0; i < 12; i++) {
					graphics.drawImage(m_WupinKuang, KuangX_S + 250 + i
							% linecount * offx, KuangY_S + 55 + i / linecount
							* offy, 20);
				}
			}

			for (int i = 0; i < 6; i++) {
				graphics.setClip(KuangX_S + 20, KuangY_S + 40 + i * 30,
						m_GuildXinXiZi.getWidth(), curh);
				graphics.drawImage(m_GuildXinXiZi, KuangX_S + 20, KuangY_S + 40
						+ i * 30 - i * curh, 20);
				if (i < 5) {
					// The clip must be reset before the value frame is drawn, or the 20px-high row
					// clip would cut it off. Row 5 has a label but no frame.
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					graphics.drawImage(m_GuildInfoKuang, KuangX_S + 85,
							KuangY_S + 38 + i * 30, 20);
				}
			}
		}
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		if (m_InfoDataCompleted && !m_GuildDetailFromList
				&& GameState != 8) {
			if (!m_GuildDetailFromList) {
				m_ExitGuildBtn.draw(graphics, (KuangX_S + KuangW_S) - 70,
						KuangY_S + KuangH_S - 10);
				m_GuildListBtn.draw(graphics, KuangX_S + 110, KuangY_S
						+ KuangH_S - 10);
				if (m_是否有升级公会的权限 == 0
						&& m_GuildInfoData.level != m_GuildInfoData.maxlevel) {
					m_GuildLvUpBtn.draw(graphics, KuangX_S + 215,
							KuangY_S + 90);
				}
				if (m_GuildInfoData.isGuildMaster == 0) {
					m_DisMissGuildBtn.draw(graphics, KuangX_S + KuangW_S
							- 200, KuangY_S + KuangH_S - 10);
					m_GuildKouhaoBtn.draw(graphics, KuangX_S + 145,
							KuangY_S + 200);
				}
			} else {
				m_CloseBtn.draw(graphics, KuangX_S + KuangW_S - 20,
						KuangY_S + 20);
			}
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildDes,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 38,
					KuangY_S + 225, 170, 500, 20, 16777215, 0);

			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildName,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
					KuangY_S + 42 + 0, 170, 500, 17, 16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics, "Lv"
					+ m_GuildInfoData.level + "/" + m_GuildInfoData.maxlevel,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
					KuangY_S + 42 + 30, 170, 500, 17, 16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.MasterName,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
					KuangY_S + 42 + 60, 170, 500, 17, 16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.curMemCount + "/"
							+ m_GuildInfoData.MaxMemCount,
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
					KuangX_S + 140, KuangY_S + 42 + 90, 170, 500, 17,
					16777215, 0);
			if (!m_GuildDetailFromList) {
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.GuildGold + "",
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 120, 170, 500, 17, 16777215, 0);
			}
			if (m_ShowBuffDetail) {
				igMainCanvas.newCutString.drawRowText(graphics, "当前等级："
						+ m_GuildInfoData.buffcurlv[m_CurSelectBuff] + "/"
						+ m_GuildInfoData.buffmaxlv[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
						KuangX_S + 250, KuangY_S + 55, 170, 500, 20, 16777215,
						0);
				igMainCanvas.newCutString
						.drawRowText(
								graphics,
								"升级需要梦幻币："
										+ m_GuildInfoData.buffUpNeed[m_CurSelectBuff],
								Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
								KuangX_S + 250, KuangY_S + 85, 170, 500,
								20, 16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.buffdes[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
						KuangX_S + 250, KuangY_S + 145, 180, 500, 20,
						16777215, 0);
				graphics.drawImage(m_Close, KuangX_S + KuangW_S - 80, KuangY_S
						+ KuangH_S - 100, 20);
			} else {
				// The buff sheet is cut into 10 columns and height / 28 rows. The frame for value
				// v is column v % 10, row v / 10. With values 1..9 the row is always 0, so value 4
				// is column 4 of the top row.
				int num = m_GuildBuffImg.getHeight() / 28;
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				for (int i = 0; i < m_GuildInfoData.BuffCount; i++) {
					int j = 0;
					// bufftype is looked up in 81..89 to get its index. An unmatched type leaves j
					// at 0 and is drawn with the first value's frame.
					for (int k = 0; k < map.length; k++) {
						if (map[k] == m_GuildInfoData.bufftype[i]) {
							j = k;
							break;
						}
					}
					graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg
							.getWidth()
							/ 10
							* (value[j] % 10), m_GuildBuffImg.getHeight() / num
							* (value[j] / 10), m_GuildBuffImg.getWidth() / 10,
							m_GuildBuffImg.getHeight() / num, 0, KuangX_S + 250
									+ i % linecount * offx + 2, KuangY_S + 55
									+ i / linecount * offy + 2, 20);
					// A non-zero hasbuff darkens the slot with a 52x52 black rounded rectangle at
					// alpha 128.
					if (m_GuildInfoData.hasbuff[i] != 0) {
						graphics.setColor(0);
						graphics.setAlpha(128);
						graphics.fillRoundRect(KuangX_S + 250 + i % linecount
								* offx, KuangY_S + 55 + i / linecount * offy,
								52, 52, 20, 20);
					}
				}
			}
		}

		// The quest column needs quest data, the new images (m_InitNewImg) and a state other than
		// 8. isZhanKaiRenWu chooses between one expanded quest and the scrolling list.
		if (m_QuestDataCompleted && GameState != 8 && m_InitNewImg) {
			if (isZhanKaiRenWu) {
				// 展开任务
				graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop.getWidth(),
						imgRenwutop.getHeight(), 0, QuestKuangX, QuestKuangY,
						20);
				for (int j = 0; j < renwuZhankaiMidCount; j++) {
					graphics.drawRegion(imgRenwumid, 0, 0, imgRenwumid
							.getWidth(), imgRenwumid.getHeight(), 0,
							QuestKuangX, QuestKuangY + imgRenwutop.getHeight()
									+ imgRenwumid.getHeight() * j, 20);
				}
				// Transform 3 rotates the top cap 180 degrees to form the bottom cap below the
				// renwuZhankaiMidCount middle strips.
				graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop.getWidth(),
						imgRenwutop.getHeight(), 3, QuestKuangX, QuestKuangY
								+ imgRenwutop.getHeight() + imgRenwumid
										.getHeight()
								* renwuZhankaiMidCount, 20);
				// The quest number badge is shifted left by digitCount * width / 20 of the digit
				// strip. That is about half a glyph per digit, since the strip holds 11 glyphs.
				// Quest 12 shifts by width / 10, roughly one glyph.
				graphics.drawImage(imgRenwuzi, QuestKuangX
						- (new StringBuilder(String
								.valueOf(curQuestId + 1)).toString().length())
						* igMainCanvas.imgNumGreenSmall.getWidth() / 20
						+ imgRenwutop.getWidth() / 2, QuestKuangY - 5,
						17);
				igMainCanvas
						.drawShuZiUnClip(
								graphics,
								igMainCanvas.imgNumGreenSmall,
								 new StringBuilder(String.valueOf(curQuestId + 1)).toString(),
								QuestKuangX + imgRenwutop.getWidth() / 2
										+ imgRenwuzi.getWidth()
										/ 2
										- (new StringBuilder(String
												.valueOf(curQuestId + 1)).toString().length())
										* igMainCanvas.imgNumGreenSmall
												.getWidth() / 20, QuestKuangY
										- 2, igMainCanvas.imgNumGreenSmall
										.getWidth() / 11,
								igMainCanvas.imgNumGreenSmall.getHeight());

				graphics.setColor(63, 27, 1);
				int strLength = Font.getFont(Font.FACE_SYSTEM, 1, 20)
						.stringWidth(m_GuildQuest[m_CurQuestType].QuestName[curQuestId]);
				// Names over 8 characters are wrapped at 160px starting 20px down. Shorter names
				// are drawn on one row at 32px. Both are offset left by half the full string
				// width.
				if (m_GuildQuest[m_CurQuestType].QuestName[curQuestId].length() > 8) {
					igMainCanvas.newCutString.drawRowText(graphics,
							m_GuildQuest[m_CurQuestType].QuestName[curQuestId],
							Font.getFont(Font.FACE_SYSTEM, 1, 20),
							QuestKuangX + (imgRenwutop.getWidth() >> 1)
									- (strLength / 2), QuestKuangY + 20, 160,
							500, 17, 16777215, 0);
				} else {
					igMainCanvas.newCutString.drawRowText(graphics,
							m_GuildQuest[m_CurQuestType].QuestName[curQuestId],
							Font.getFont(Font.FACE_SYSTEM, 1, 20),
							QuestKuangX + (imgRenwutop.getWidth() >> 1)
									- (strLength / 2), QuestKuangY + 32, 500,
							17, 16777215, 0);
				}
				Vector strRow = MainCanvas.splitStr(font,
						m_GuildQuest[m_CurQuestType].QuestDescript[curQuestId],
						160);

				// A description of three or more lines scrolls up 2px per frame. Once it passes
				// -(lines * 25) it restarts at 60, the bottom of the 60px clip window. Four lines
				// reset below -100.
				if (strRow.size() >= 3) {
					QuestDescriptMoveY -= 2;
					if (QuestDescriptMoveY < -strRow.size() * (20 + 5)) {
						QuestDescriptMoveY = 60;
					}
				}

				// The clip confines the scrolling description to a 60px band under the title.
				graphics.setClip(QuestKuangX, QuestKuangY + 42, imgRenwutop
						.getWidth(), 60);
				igMainCanvas
						.drawCutString(
								graphics,
								m_GuildQuest[m_CurQuestType].QuestDescript[curQuestId],
								bgX + 5 + 21, QuestKuangY + 48 + QuestDescriptMoveY,
								160, Font.getFont(Font.FACE_SYSTEM, 0,
										20));

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				// The shared font size is changed for this block and restored below, since later
				// layers read graphics.getFont().
				int t = graphics.getFont().getSize();
				graphics.getFont().setSize(20);
				graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10154),
						bgX + 25, bgY + 35 + 140,  20);
				int awardNum = m_GuildQuest[m_CurQuestType].QuestAwardCount[curQuestId];
				// More than two awards scroll 2px per frame and restart at 130 once they pass
				// -awardNum * 48. Three awards reset below -144.
				if (awardNum > 2) {
					QuestAwardMoveY -= 2;
					if (QuestAwardMoveY < -awardNum * (24 + 24)) {
						QuestAwardMoveY = 130;
					}
				}
				graphics.setClip(bgX + 18, bgY + 200, 222, 129);
				for (int i = 0; i < awardNum; i++) {
					igMainCanvas
							.drawCutString(
									graphics,
									m_GuildQuest[m_CurQuestType].QuestAwardDes[curQuestId][i],
									bgX + 92, bgY + 20 + 160 + i * 48 + 24
											+ QuestAwardMoveY, 100, graphics
											.getFont());
				}
				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10155),
						bgX + 25, bgY + 35 + 160 + 133,  20);
				igMainCanvas
						.drawCutString(
								graphics,
								m_GuildQuest[m_CurQuestType].QuestCompleteDes[curQuestId],
								bgX + 25, bgY + 35 + 160 + 133 + 20 + 5, 160,
								Font.getFont(Font.FACE_SYSTEM,
										0, 20));

				graphics.getFont().setSize(t);

				if (m_GuildQuest[m_CurQuestType].QuestComplete[curQuestId] == 0) {
					renwuZuorenwu
							.draw(graphics, QuestKuangX + 8 + 41,
									QuestKuangY + imgRenwutop.getHeight() * 2
											+ imgRenwumid.getHeight()
											* renwuZhankaiMidCount - 8 - 19);
				}
				renwuBack.draw(graphics, QuestKuangX + imgRenwutop.getWidth()
						- 8 - 41, QuestKuangY + imgRenwutop.getHeight() * 2
						+ imgRenwumid.getHeight() * renwuZhankaiMidCount - 8
						- 19);
				if (renwuBack.isClickEffectEnd()) {
					isZhanKaiRenWu = false;
					// 重置文本移动
					QuestAwardMoveY = 0;
					// Collapsing clears both text offsets, so the next expanded quest starts
					// unscrolled.
					QuestDescriptMoveY = 0;
					renwuBack.clickFinish();
				}

			} else {
				// The list is clipped to its column, so rows moved by QuestKuangMoveY and
				// openRenWuLanMoveX are cut at the edges.
				graphics.setClip(10, 80, 230, 364);
				for (int i = 0; i < m_GuildQuest[m_CurQuestType].QuestCount; i++) {
					// A QuestLocked value of 0 gets the full panel with its action. Any other
					// value gets the two-piece frame, the lock image and the alternate digit
					// strip.
					if (m_GuildQuest[m_CurQuestType].QuestLocked[i] == 0) {
						graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop
								.getWidth(), imgRenwutop.getHeight(), 0,
								QuestKuangX + openRenWuLanMoveX, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY,
								20);
						for (int j = 0; j < renwuMidCount; j++) {
							graphics.drawRegion(imgRenwumid, 0, 0, imgRenwumid
									.getWidth(), imgRenwumid.getHeight(), 0,
									QuestKuangX + openRenWuLanMoveX, QuestKuangY
											+ QuestKuangOffY * i
											+ QuestKuangMoveY
											+ imgRenwutop.getHeight()
											+ imgRenwumid.getHeight() * j, 20);
						}

						graphics.drawRegion(imgRenwutop, 0, 0, imgRenwutop
								.getWidth(), imgRenwutop.getHeight(),
								3, QuestKuangX
										+ openRenWuLanMoveX, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY
										+ imgRenwutop.getHeight()
										+ imgRenwumid.getHeight()
										* renwuMidCount, 20);
						graphics.drawImage(imgRenwuzi, QuestKuangX
								+ openRenWuLanMoveX
								- (new StringBuilder(String.valueOf(i + 1))
										.toString().length())
								* igMainCanvas.imgNumGreenSmall.getWidth() / 20
								+ imgRenwutop.getWidth() / 2, QuestKuangY
								+ QuestKuangOffY * i + QuestKuangMoveY - 5,
								17);
						igMainCanvas.drawShuZiUnClip(graphics,
								igMainCanvas.imgNumGreenSmall, new StringBuilder(String.valueOf(i + 1)).toString(),
								QuestKuangX
										+ openRenWuLanMoveX
										+ imgRenwutop.getWidth()
										/ 2
										+ imgRenwuzi.getWidth()
										/ 2
										- (new StringBuilder(String.valueOf(i + 1))
												.toString().length())
										* igMainCanvas.imgNumGreenSmall
												.getWidth() / 20, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY - 2,
								igMainCanvas.imgNumGreenSmall.getWidth() / 11,
								igMainCanvas.imgNumGreenSmall.getHeight());

						graphics.setColor(63, 27, 1);
						if (m_GuildQuest[m_CurQuestType].QuestName[i].length() > 8) {
							igMainCanvas
									.drawCutString(
											graphics,
											m_GuildQuest[m_CurQuestType].QuestName[i],
											QuestKuangX + 20
													+ openRenWuLanMoveX,
											QuestKuangY + 10 + 30 + QuestKuangOffY
													* i + QuestKuangMoveY, 160,
											Font.getFont(Font.FACE_SYSTEM,
													0, 20));
						} else {
							Graphics.paint.setTextSize(20.0F);
							graphics.drawString(
									(m_GuildQuest[m_CurQuestType].QuestName[i]),
									QuestKuangX + (QuestKuangW >> 1)
											+ openRenWuLanMoveX, QuestKuangY + 10
											+ 38 + QuestKuangOffY * i
											+ QuestKuangMoveY, 3);
						}
						// QuestComplete 0 shows renwuZuorenwu, 1 shows the imgRenwuWancheng image,
						// and 2 shows the renwuWancheng button. Other values draw nothing.
						switch (m_GuildQuest[m_CurQuestType].QuestComplete[i]) {
						case 0:
							renwuZuorenwu.draw(graphics, QuestKuangX
									+ openRenWuLanMoveX + imgRenwutop.getWidth()
									- 8 - 41, QuestKuangY + QuestKuangOffY * i
									+ QuestKuangMoveY + imgRenwutop.getHeight()
									* 2 + imgRenwumid.getHeight()
									* renwuMidCount - 8 - 19);
							break;
						case 1:
							graphics.drawImage(imgRenwuWancheng, QuestKuangX
									+ openRenWuLanMoveX + imgRenwutop.getWidth(),
									QuestKuangY + QuestKuangOffY * i
											+ QuestKuangMoveY + imgRenwutop.getHeight()
											* 2 + imgRenwumid.getHeight()
											* renwuMidCount, 40);
							break;
						case 2:
							renwuWancheng.draw(graphics, QuestKuangX
									+ openRenWuLanMoveX + imgRenwutop.getWidth()
									- 8 - 41, QuestKuangY + QuestKuangOffY * i
									+ QuestKuangMoveY + imgRenwutop.getHeight()
									* 2 + imgRenwumid.getHeight()
									* renwuMidCount - 8 - 19);
							break;
						default:
							break;
						}
					} else {
						graphics.drawRegion(imgRenwuKuang, 0, 0, imgRenwuKuang
								.getWidth(),
								imgRenwuKuang.getHeight(), 0,
								QuestKuangX + openRenWuLanMoveX, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY,
								20);
						// Transform 2 mirrors the left half, so one image forms both halves of the
						// locked frame.
						graphics.drawRegion(imgRenwuKuang, 0, 0, imgRenwuKuang
								.getWidth(),
								imgRenwuKuang.getHeight(), 2, QuestKuangX
										+ openRenWuLanMoveX
										+ (imgRenwuKuang.getWidth()), QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY,
								20);

						graphics.drawImage(imgRenwuzi_1, QuestKuangX
								+ openRenWuLanMoveX
								+ imgRenwutop.getWidth() / 2
								- (new StringBuilder(String.valueOf(i + 1))
										.toString().length())
								* igMainCanvas.imgNumGreenSmall.getWidth() / 20,
								QuestKuangY + QuestKuangOffY * i + QuestKuangMoveY
										- 5, 17);
						igMainCanvas.drawShuZiUnClip(graphics,
								imgRenwushuzi_1, new StringBuilder(String.valueOf(i + 1)).toString(),
								QuestKuangX
										+ openRenWuLanMoveX
										+ imgRenwutop.getWidth()
										/ 2
										+ imgRenwuzi.getWidth()
										/ 2
										- (new StringBuilder(String.valueOf(i + 1))
												.toString().length())
										* igMainCanvas.imgNumGreenSmall
												.getWidth() / 20, QuestKuangY
										+ QuestKuangOffY * i + QuestKuangMoveY - 2,
								imgRenwushuzi_1.getWidth() / 10,
								imgRenwushuzi_1.getHeight());

						graphics.setColor(63, 27, 1);
						if (m_GuildQuest[m_CurQuestType].QuestName[i].length() > 8) {
							igMainCanvas.drawCutString(graphics,
											m_GuildQuest[m_CurQuestType].QuestName[i],
											QuestKuangX + 20
													+ openRenWuLanMoveX,
											QuestKuangY + 10 + 30 + QuestKuangOffY
													* i + QuestKuangMoveY, 160, font);
						} else {
							graphics.drawString(
									m_GuildQuest[m_CurQuestType].QuestName[i],
									QuestKuangX + (QuestKuangW >> 1)
											+ openRenWuLanMoveX, QuestKuangY + 10
											+ 38 + QuestKuangOffY * i
											+ QuestKuangMoveY, 3);
						}

						graphics.drawImage(imgRenwuSuo, QuestKuangX
								+ (QuestKuangW >> 1) + openRenWuLanMoveX,
								QuestKuangY + QuestKuangOffY * i
										+ (QuestKuangH >> 1) + QuestKuangMoveY, 3);
					}
				}

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

				if (m_GuildQuest[m_CurQuestType].QuestCount > 4
						&& openRenWuLanState == -1) {
					// The arrows appear only with more than 4 quests and openRenWuLanState == -1.
					// limit is the deepest scroll, (count - 3) * QuestKuangOffY; 6 quests at 100px
					// give 300.
					int tmp = m_GuildQuest[m_CurQuestType].QuestCount - 3;
					int limit = tmp <= 0 ? 0 : tmp * QuestKuangOffY;
					// 显示标志
					if (QuestKuangMoveY > -20 && QuestKuangMoveY <= 0) {
						// Near the top only the down arrow shows, near limit only the rotated up
						// arrow, and in between both. The shift applies to the sum: X 10 and W 220
						// give 115, plus 10.
						graphics.drawImage(imgJianTouXia, (QuestKuangX + QuestKuangW
								>> 1) + 10 + openRenWuLanMoveX, ScreenHeight - 24,
								3);
					} else if (QuestKuangMoveY >= -limit
							&& QuestKuangMoveY < -limit + 20) {
						graphics.drawRegion(imgJianTouXia, 0, 0, imgJianTouXia
								.getWidth(), imgJianTouXia.getHeight(),
								3,
								(QuestKuangX + QuestKuangW >> 1) + 10
										+ openRenWuLanMoveX, 65, 3);
					} else {
						graphics.drawRegion(imgJianTouXia, 0, 0, imgJianTouXia
								.getWidth(), imgJianTouXia.getHeight(),
								3,
								(QuestKuangX + QuestKuangW >> 1) + 10
										+ openRenWuLanMoveX, 65, 3);
						graphics.drawImage(imgJianTouXia, (QuestKuangX + QuestKuangW
								>> 1) + 10 + openRenWuLanMoveX, ScreenHeight - 24,
								3);
					}
				}
				m_QuestExpBtn.draw(graphics, 40, ScreenHeight - 80);
				m_QuestBGBtn.draw(graphics, 110, ScreenHeight - 80);
				m_QuestGoldBtn.draw(graphics, 180, ScreenHeight - 80);
			}
		}

		m_ExitBtn.draw(graphics, ScreenWidth - 50, 30);
		igMainCanvas.m_Chats.DrawMessageTips(graphics, 30, 480);
		// The small chat window is skipped while GAME_PLAY_status is 60, and always when
		// m_bHasGuild is -1.
		if (igMainCanvas.GAME_PLAY_status != 60) {
			/** 右下小聊天窗口 */
			if (m_bHasGuild != -1) {
				igMainCanvas.gamePlaying.DrawSmallChats(graphics);
			}
		}
		if(GameState != 8){
			igMainCanvas.drawRoleInfoPanel(graphics);
			if(m_bHasGuild != -1 && m_DataCompleted){
				igMainCanvas.gamePlaying.drawALLMENUS();
			}
		}
		// Every branch of this pet prompt that sees a finished click returns at once, so the state
		// panel, tips, dialog and loading layers are skipped for that frame.
		if (igMainCanvas.pet.isCWShengJi == 0 && igMainCanvas.gamepve.isInPvE != 0) {
			igMainCanvas.pet.drawCWShengJiTiShi(graphics);
			// With isCWLianGu set, confirming resets several canvas fields, switches igGameMenu
			// and GAME_PLAY_status to 50 and sends 7013. The other three clicks only close the
			// prompt.
			if (igMainCanvas.pet.isCWLianGu) {
				if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					igMainCanvas.renwu_chaNum = 0;
					igMainCanvas.gamePlaying.isLostQiangHua = false;
					igMainCanvas.isGoods_OK = -1;
					igMainCanvas.pet.igInit();
					igMainCanvas.igGameMenu = 50;
					igMainCanvas.GAME_PLAY_status = 50;
					igMainCanvas.pet.curSelectPetID = -1;
					igMainGame.gameSendCmd(7013, true);
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
			}else {
				if (igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
				if (igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()) {
					igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
					igMainCanvas.pet.isCWShengJi = -1;
					igMainCanvas.pet.clearWuqiTishiRes();
					return;
				}
			}
		}
		// The upgrade confirmation and result popups are centred 330x220 boxes: 165 and 110 are
		// half of those sizes.
		if (m_ShowGuildUp && GameState != 8) {
			igMainCanvas.drawTransparentBJ(graphics);
			int w = 330;
			int h = 220;
			int x = ScreenWidth / 2 - 165;
			int y = ScreenHeight / 2 - 110;
			igMainCanvas.drawKuang(graphics, 0, x, y, w, h);
			igMainCanvas.drawKuang(graphics, 1, x + 20, y + 20, w - 40, h - 40);
			graphics.setColor(16777215);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildGoldTips + "",
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), x + 60,
					y + 80, 1000, 500, 20,
					16777215, 0);
			igMainCanvas.newCutString.drawRowText(graphics,
					m_GuildInfoData.GuildGongTips + "",
					Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), x + 60,
					y + 120, 1000, 500, 20,
					16777215, 0);
			m_ConfirmBtn.draw(graphics, x + 50, y + h - 30);
			m_CancelBtn.draw(graphics, x + w - 50, y + h - 30);
		}
		if (m_ShowGuildUpSucess && GameState != 8) {
			igMainCanvas.drawTransparentBJ(graphics);
			int w = 330;
			int h = 220;
			int x = ScreenWidth / 2 - 165;
			int y = ScreenHeight / 2 - 110;
			igMainCanvas.drawKuang(graphics, 0, x, y, w, h);
			igMainCanvas.drawKuang(graphics, 1, x + 20, y + 20, w - 40, h - 40);
			if (m_ShowGuildUpSuccessBuffInfo) {
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				int j = 0;
				for (int i = 0; i < map.length; i++) {
					if (map[i] == m_GuildUpInfo.bufftype[m_CurSelectBuff]) {
						j = i;
						break;
					}
				}
				// Here the whole sheet height is one frame, and value / 10 is 0 for every value,
				// so the source y is always 0.
				graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg.getWidth()
						/ 10
						* (value[j] % 10), m_GuildBuffImg.getHeight()
						* (value[j] / 10), m_GuildBuffImg.getWidth() / 10,
						m_GuildBuffImg.getHeight(), 0, x + 165, y + 30,
						17);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildUpInfo.buffDescript[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), x + 30,
						y + 80, 270, 500, 20,
						16777215, 0);
			} else {
				graphics.setColor(16777215);
				igMainCanvas.drawCutString(graphics, m_GuildUpInfo.m_Descript,
						x + 40, y + 40, 270, Font.getFont(Font.FACE_SYSTEM,
								2, Font.SIZE_MEDIUM));
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				for (int i = 0; i < m_GuildUpInfo.buffcount; i++) {
					int j = 0;
					for (int k = 0; k < map.length; k++) {
						if (map[k] == m_GuildUpInfo.bufftype[i]) {
							j = k;
							break;
						}
					}
					graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg
							.getWidth()
							/ 10
							* (value[j] % 10), m_GuildBuffImg.getHeight()
							* (value[j] / 10), m_GuildBuffImg.getWidth() / 10,
							m_GuildBuffImg.getHeight(), 0, x + 40 + i * 55,
							y + 110, 20);
				}
			}
			m_ConfirmBtn.draw(graphics, x + 50, y + h - 30);
			m_CancelBtn.draw(graphics, x + w - 50, y + h - 30);
		}

		if (m_GuildDetailFromList && GameState != 8) {
			igMainCanvas.drawTransparentBJ(graphics);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			igMainCanvas.drawKuang(graphics, 0, KuangX_S, KuangY_S,
					KuangW_S, KuangH_S);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 25, KuangY_S
					+ 215, 190, 115);
			igMainCanvas.drawKuang(graphics, 2, KuangX_S + 230,
					KuangY_S + 40, 215, 270);
			graphics.drawImage(Img_tiShi_Bg, KuangX_S + 350,
					KuangY_S + 30, 3);
			graphics.drawImage(m_FuLiBiaoQian, KuangX_S + 350,
					KuangY_S + 30, 3);
			graphics.drawImage(m_GuildTipsPanel, KuangX_S + KuangW_S / 2,
					KuangY, 3);
			graphics.drawImage(m_GuildTipsWord[3], KuangX_S + KuangW_S / 2,
					KuangY, 3);
			graphics.setColor(12682329);
			if (!m_ShowBuffDetail) {
				for (int i = 0; i < 12; i++) {
					graphics.drawImage(m_WupinKuang, KuangX_S + 250 + i
							% linecount * offx, KuangY_S + 55 + i / linecount
							* offy, 20);
				}
			}
			for (int i = 0; i < 6; i++) {
				graphics.setClip(KuangX_S + 20, KuangY_S + 40 + i * 30,
						m_GuildXinXiZi.getWidth(), curh);
				graphics.drawImage(m_GuildXinXiZi, KuangX_S + 20, KuangY_S + 40
						+ i * 30 - i * curh, 20);
				if (i < 5) {
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					graphics.setColor(5717045);
					graphics.fillRoundRect(KuangX_S + 85, KuangY_S + 38 + i
							* 30, 125, 28, 20, 20);
				}
			}

			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			if (m_InfoDataCompleted) {
				m_CloseBtn.draw(graphics, KuangX_S + KuangW_S - 20,
						KuangY_S + 20);

				graphics.setColor(16777215);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.GuildDes,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 35,
						KuangY_S + 235, 170, 500, 20,
						16777215, 0);

				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.GuildName,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 0, 170, 500, 17,
						16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						"LV" + m_GuildInfoData.level + "/"
								+ m_GuildInfoData.maxlevel,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 30, 170, 500,
						17, 16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.MasterName,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL), KuangX_S + 140,
						KuangY_S + 42 + 60, 170, 500,
						17, 16777215, 0);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildInfoData.curMemCount + "/"
								+ m_GuildInfoData.MaxMemCount,
						Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
						KuangX_S + 140, KuangY_S + 42 + 90, 170, 500,
						17, 16777215, 0);
				if (m_ShowBuffDetail) {
					igMainCanvas.newCutString.drawRowText(graphics, "当前等级："
							+ m_GuildInfoData.buffcurlv[m_CurSelectBuff] + "/"
							+ m_GuildInfoData.buffmaxlv[m_CurSelectBuff],
							Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
							KuangX_S + 250, KuangY_S + 55, 170, 500, 20,
							16777215, 0);
					igMainCanvas.newCutString
							.drawRowText(
									graphics,
									"升级需要梦幻币："
											+ m_GuildInfoData.buffUpNeed[m_CurSelectBuff],
									Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
									KuangX_S + 250, KuangY_S + 85, 170,
									500, 20, 16777215, 0);
					igMainCanvas.newCutString.drawRowText(graphics,
							m_GuildInfoData.buffdes[m_CurSelectBuff],
							Font.getFont(Font.FACE_SYSTEM, 1, Font.SIZE_SMALL),
							KuangX_S + 250, KuangY_S + 145, 180, 500, 20,
							16777215, 0);
					graphics.drawImage(m_Close, KuangX_S + KuangW_S - 80,
							KuangY_S + KuangH_S - 100, 20);
				} else {
					int num = m_GuildBuffImg.getHeight() / 28;
					byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
					byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
					for (int i = 0; i < m_GuildInfoData.BuffCount; i++) {
						int j = 0;
						for (int k = 0; k < map.length; k++) {
							if (map[k] == m_GuildInfoData.bufftype[i]) {
								j = k;
								break;
							}
						}
						graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg
								.getWidth()
								/ 10
								* (value[j] % 10), m_GuildBuffImg.getHeight()
								/ num * (value[j] / 10),
								m_GuildBuffImg.getWidth() / 10,
								m_GuildBuffImg.getHeight() / num, 0, KuangX_S
										+ 250 + i % linecount * offx + 2,
								KuangY_S + 55 + i / linecount * offy + 2, 20);
						if (m_GuildInfoData.hasbuff[i] != 0) {
							graphics.setColor(0);
							graphics.setAlpha(128);
							graphics.fillRoundRect(KuangX_S + 250 + i
									% linecount * offx, KuangY_S + 55 + i
									/ linecount * offy, 52, 52, 20, 20);
						}
					}
				}

			}
		}

		// The panel for the current GameState is drawn after the shared layers, so it covers them.
		switch (GameState) {
		case 0:
			// The create-guild panel is drawn only when m_bHasGuild is -1, data has arrived and no
			// list detail is open.
			if (m_bHasGuild == -1 && m_DataCompleted && !m_GuildDetailFromList) {
				// Opening the list resets the page to 0, moves to state 9, sends 7071 and skips
				// the rest of this panel for the frame.
				if (m_GuildListBtn.isClickEffectEnd()) {
					m_GuildListBtn.clickFinish();
					PageParam.REQUEST_PAGE = 0;
					GameState = 9;
					igMainGame.gameSendCmd(7071, true);
					break;
				}
				int width = 426;
				int height = 190;
				// The 426x190 panel is centred on screen. On an 800x480 screen it starts at 187,
				// 145.
				int startX = (ScreenWidth - width) / 2;
				int startY = (ScreenHeight - height) / 2;
				int roundSpace = 30;
				graphics.setAlphaColor(125, 226, 149, 121);
				graphics.fillRoundRect(startX, startY, width, height,
						roundSpace, roundSpace);

				// The inner fill is inset 3px on every side, leaving a lighter border from the
				// first fill.
				int sideSpace = 3;
				startX = startX + sideSpace;
				startY = startY + sideSpace;
				width = width - sideSpace * 2;
				height = height - sideSpace * 2;

				graphics.setAlphaColor(125, 0, 0, 0);
				graphics.fillRoundRect(startX, startY, width, height,
						roundSpace, roundSpace);

				graphics.drawImage(m_GuildTipsWord[3], startX + 30, startY,
						6);

				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildTips_7065,
						Font_Title, startX + 30, startY + 20, 360, 100, 20, 16777215);

				graphics.drawImage(Image_shuRu_guildName, startX + 210,
						startY + 184 - 30, 33);
				graphics.drawString(m_GuildName_7065, startX + 210,
						startY + 184 - 30 - 5, 16777215,
						Font_Title.getSize(), 33);

				m_CreateGuildBtn.draw(graphics, startX + 85,
						startY + 184);
				m_GuildListBtn.draw(graphics, startX + 351,
						startY + 184);
			}
			break;

		case 3:
			// Only tab clicks are handled here. A click on the focused tab is just consumed; a
			// click on another tab sends its request after initParams().
			for (int i = 0; i < ShiWuTipsIdx.length; i++) {
				if (i == Banghui_ShiWu_CurTip) {
					if (Bt_list_shiWu_tab_focus.get(i).isClickEffectEnd()) {
						Bt_list_shiWu_tab_focus.get(i).clickFinish();
						break;
					}
				} else if (Bt_list_shiWu_tab.get(i).isClickEffectEnd()) {
					Bt_list_shiWu_tab.get(i).clickFinish();
					switch (i) {
					case 0:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7051, true);
						}
						break;
					case 1:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7052, true);
						}
						break;
					case 2:
						if (!DEBUG) {
							igMainCanvas.isTiShi = 2;
							MainGame.gameInfo = "努力施工中，敬请期待。";
						}
						break;
					case 3:
						if (!DEBUG) {
							initParams();
							// Tabs 3 and 4 send the same 7054 command. The byte stored in bundle
							// under BG_OR_SW_QEQUEST_TYPE tells them apart: 0 for tab 3, 1 for tab
							// 4.
							bundle.putByte("BG_OR_SW_QEQUEST_TYPE", (byte) 0);
							igMainGame.gameSendCmd(7054, true);
						}
						break;
					case 4:
						if (!DEBUG) {
							initParams();
							bundle.putByte("BG_OR_SW_QEQUEST_TYPE", (byte) 1);
							igMainGame.gameSendCmd(7054, true);
						}
						break;
					case 5:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7055, true);
						}
						break;
					case 6:
						if (!DEBUG) {
							initParams();
							igMainGame.gameSendCmd(7059, true);
						}
						break;
					default:
						break;
					}
					// Tab 2 only shows a notice and leaves the current tab selected.
					if (i != 2) {
						Banghui_ShiWu_CurTip = i;
					}
					break;
				}
			}

			/** 绘制成员界面的title */
			igMainCanvas.drawTransparentBJ(graphics);
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

			igMainCanvas.drawKuang(graphics, 0, KuangX - 10,
					KuangY - 10, KuangW + 20, KuangH + 20);

			// Free width is split into ShiWuTipsIdx.length + 1 equal gaps around tabs 86px wide.
			// Each tab is drawn at its centre, 43px in. For example, KuangW 720 with 7 tabs gives
			// (720 - 60 - 602) / 8 = 7.
			int tabSpace = (KuangW - 60 - ShiWuTipsIdx.length * 86)
					/ (ShiWuTipsIdx.length + 1);

			int tab_offX = KuangX + 10 + tabSpace;

			for (int i = 0; i < ShiWuTipsIdx.length; i++) {
				if (Banghui_ShiWu_CurTip == i) {
					Bt_list_shiWu_tab_focus.get(i).draw(graphics,
							tab_offX + 43, KuangY);
				} else {
					Bt_list_shiWu_tab.get(i).draw(graphics,
							tab_offX + 43, KuangY);
				}

				tab_offX += tabSpace + 86;

				// 如果是互尉员状态
				if (HuWeiItem.ifShowChooseChengYuan) {
					// While a member is being chosen for the guard list, only the first tab is
					// drawn.
					break;
				}
			}

			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			// Chosen by Banghui_ShiWu_CurTip, not by ShiWuTipsIdx. Cases 0, 1 and 3 to 6 draw a
			// body, and tab 2 never becomes current.
			switch (Banghui_ShiWu_CurTip) {
			case 0:
				ChengYuanItem.draw(this, graphics);

				if (ChengYuanItem.ifShowPrivateMessage) {
					// Member-tab overlays are checked in order: private chat, mail, appointment,
					// menu. Each breaks out, so at most one is drawn per frame. Chat closes once
					// m_Chats.m_Exit is set.
					if (igMainCanvas.m_Chats.m_Exit) {
						ChengYuanItem.ifShowPrivateMessage = false;
						break;
					}
					igMainCanvas.m_Chats.DrawChats(graphics);
					break;
				}
				if (ChengYuanItem.ifShowMail) {
					// When GameRightCMD_Num is 1, the friend list is drawn in place of the mail
					// composer.
					if (GameRightCMD_Num == 1) {
						if (igMainCanvas.friendList != null) {
							igMainCanvas.friendList.igDisplays();
						}
						break;
					}
					igMainCanvas.gameMail.igDisplays();
					break;
				}
				if (ChengYuanItem.ifShowRenMing) {
					ICanvas.drawGrayBG(graphics);
					int rm_kuangW = 393;
					int rm_kuangH = 206;
					int rm_kuangX = (ScreenWidth - rm_kuangW) / 2;
					int rm_kuangY = (ScreenHeight - rm_kuangH) / 2;
					igMainCanvas.drawKuang(graphics, 0,
							rm_kuangX - 10, rm_kuangY - 10, rm_kuangW + 20,
							rm_kuangH + 20);
					igMainCanvas.drawKuang(graphics, 2,
							rm_kuangX + 15, rm_kuangY + 15, rm_kuangW - 30,
							rm_kuangH - 30);
					int offX = rm_kuangX + 26;
					int offY = rm_kuangY + 30;

					// The appointment grid puts two positions per row, 180px apart, with rows 50px
					// apart. In DEBUG it starts from index 1.
					int zw_top_count = 0;
					if (DEBUG) {
						zw_top_count = 1;
					}

					for (int i = zw_top_count; i < ZWList.size(); i += 2) {
						// 职位1
						graphics.drawColorKuang(11238524, 13605241, offX, offY,
								163, 40, 25, 25, 2);
						graphics.drawString(ZWList.get(i).name, offX + 81,
								offY + 20, 3942177,
								Font_Title.getSize(), 3);
						offX += 180;
						// 职位2
						graphics.drawColorKuang(11238524, 13605241, offX, offY,
								163, 40, 25, 25, 2);
						graphics.drawString(ZWList.get(i + 1).name, offX
								+ 81, offY + 20, 3942177,
								Font_Title.getSize(), 3);
						offX = rm_kuangX + 26;
						offY += 50;
					}
					break;
				}
				if (ChengYuanItem.ifShowMenu) {
					// Only the first finished click in menuIndexs is acted on. The menu is then
					// closed and that button's click cleared.
					for (int wordIndex : ChengYuanItem.menuIndexs) {
						if (Bt_list_chengYuan_menu.get(wordIndex)
								.isClickEffectEnd()) {
							switch (wordIndex) {
							case 0:
								// 打开任命弹窗
								ChengYuanItem.ifShowRenMing = true;
								break;
							case 1:
								// 提示是否确定将\"XXXX\"除名？
								igMainCanvas.isTiShi = 3;
								MainGame.gameInfo = "是否确定将"
										+ "\""
										+ CYList.get(
												PageParam.FOCUS_INDEX).nickName
										+ "\"除名？";
								break;
							case 2:
								// 添加好友
								if (DEBUG) {
									igMainCanvas.isTiShi = 2;
									MainGame.gameInfo = "您已成功添加"
											+ "\""
											+ CYList.get(
													PageParam.FOCUS_INDEX).nickName
											+ "\"" + "为好友。";
									CYList.get(PageParam.FOCUS_INDEX).isFriend = true;
								} else {
									igMainGame.mgHasttable
											.put("playerID",
													String.valueOf(CYList.get(PageParam.FOCUS_INDEX).uid));
									igMainGame
											.gameSendCmd(
													4002,
													true);
								}
								break;
							case 3:
								// 发起聊天
								igMainCanvas.m_Chats
										.initPrivateMessage(CYList.get(
												PageParam.FOCUS_INDEX).uid);
								// 私聊
								ChengYuanItem.ifShowPrivateMessage = true;
								break;
							case 4:
								// 发送邮件
								igMainCanvas.gameMail.igInit();
								igMainCanvas.m_MailState = 1;
								igMainCanvas.m_ReciveName = CYList
										.get(PageParam.FOCUS_INDEX).nickName;
								igMainCanvas.m_ReciveID = CYList
										.get(PageParam.FOCUS_INDEX).uid;
								igMainCanvas.gameMail
										.setCloseListener(new GameMail.CloseLisenter() {

											@Override
											public void onClickCloseButton() {
												ChengYuanItem.ifShowMail = false;
												igMainCanvas.gameMail
														.setCloseListener(null);
											}
										});
								ChengYuanItem.ifShowMail = true;
								break;
							default:
								break;
							}
							ChengYuanItem.ifShowMenu = false;
							Bt_list_chengYuan_menu.get(wordIndex)
									.clickFinish();
							break;
						}
					}

					drawGrayBG(graphics);
					// The member menu is drawn only while FOCUS_INDEX points into CYList.
					if (PageParam.FOCUS_INDEX >= 0 && PageParam.FOCUS_INDEX < CYList
							.size()) {
						int SIDE_MARGIN = 10;
						int MARGIN = 5;
						// Height is n buttons at 40px, n + 1 gaps of 5 and a 10px margin at each
						// end. Five items give 6*5 + 10 + 200 + 10 = 250. The frame adds 10px all
						// round.
						int MENU_HEIGHT = (ChengYuanItem.menuIndexs.size() + 1)
								* MARGIN + SIDE_MARGIN
								+ ChengYuanItem.menuIndexs.size() * 40
								+ SIDE_MARGIN;
						int menuPad = SIDE_MARGIN + 144;
						// 居中显示
						int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
						int menu_offX = (ScreenWidth - 154) / 2;

						igMainCanvas.drawKuang(graphics, 0,
								menu_offX - 10, menu_offY
										- 10, 174,
								MENU_HEIGHT + 20);

						menu_offX += SIDE_MARGIN + MARGIN;
						menu_offY += SIDE_MARGIN + MARGIN;
						for (Integer wordIndex : ChengYuanItem.menuIndexs) {
							Bt_list_chengYuan_menu.get(wordIndex).draw(
									graphics, ScreenWidth / 2, menu_offY + 20);
							menu_offY += 40 + MARGIN;
						}
					}
				}

				break;
			case 1:
				
				int zw_height = 280;
				int halfSize = 27 / 2;
				int zw_name_kuang_width = 160;
				int zw_lineHeight = graphics.getFont().getHeight() + 5 + 5;
				// Leftover height of the 280px column is shared into ZWList.size() + 1 gaps. A
				// 20px font gives 30px lines, so 5 positions give (280 - 150) / 6 = 21.
				int itemSpace = (zw_height - ZWList.size() * zw_lineHeight)
						/ (ZWList.size() + 1);

				igMainCanvas
						.drawKuang(
								graphics,
								2,
								KuangX + 20 - 5,
								KuangY + (KuangH - zw_height) / 2 - 5,
								197,
								290);
				graphics.drawImage(Img_tiShi_Bg, KuangX + 20 + 93,
						KuangY + (KuangH - zw_height) / 2 + zw_height+5,
						17);
				graphics.drawImage(Img_zw_ming_word, KuangX + 20 + 93, 
						KuangY + (KuangH - zw_height) / 2 + zw_height+5,
						17);

				igMainCanvas
						.drawKuang(graphics, 2, KuangX - 5
								+ 246, KuangY + 50 - 5,
								470,
								244);
				graphics.drawImage(Img_tiShi_Bg, KuangX + 246
						+ 230, KuangY + 43 - Img_zw_quanXian_word.getHeight()
						/ 2, 3);
				graphics.drawImage(Img_zw_quanXian_word, KuangX + 246
						+ 230, KuangY + 43, 33);

				if (ZWList.size() > 0) {
					// FOCUS_INDEX is shared with the other lists, so it is pulled back to 0 when
					// it falls outside ZWList.
					if (PageParam.FOCUS_INDEX < 0 || PageParam.FOCUS_INDEX >= ZWList
							.size()) {
						PageParam.FOCUS_INDEX = 0;
					}

					int offX = KuangX + 20 + 13;
					int zw_offY = KuangY + (KuangH - zw_height) / 2
							+ itemSpace;
					int zw_count = ZWList.size();
					ZhiWuItem item = null;
					for (int i = 0; i < zw_count; i++) {
						item = ZWList.get(i);
						if (i == PageParam.FOCUS_INDEX) {
							graphics.drawColorKuang(
									7097937,
									12423792, offX,
									zw_offY, zw_name_kuang_width,
									zw_lineHeight, 25, 25, 2);
						} else {
							graphics.drawColorKuang(
									7097937,
									8807248, offX, zw_offY,
									zw_name_kuang_width, zw_lineHeight, 25,
									25, 2);
						}
						graphics.setColor(3745583);
						graphics
								.drawString(item.name, offX + 80, zw_lineHeight / 2
										+ zw_offY, 3);
						zw_offY += zw_lineHeight + itemSpace;
					}

					// 职位权限
					offX = KuangX + 246 + 30;
					int qx_offY = KuangY + 70;
					int QXCount = QXList.size();
					ZhiWuItem focusZWItem = ZWList
							.get(PageParam.FOCUS_INDEX);
					QuanXianItem qx_item = null;
					for (int i = 0; i < QXCount; i++) {
						qx_item = QXList.get(i);
						graphics.drawColorKuang(12490097,
								4008755, offX, qx_offY, 30,
								30, 15, 15, 2);

						// qxCheckFlags is read by permission position, so it needs at least
						// QXList.size() entries.
						if (focusZWItem.qxCheckFlags.get(i)) {
							// 打钩
							graphics.drawImage(m_duihao, offX,
									qx_offY + 30 / 2, 6);
						}

						graphics.setColor(16493695);
						graphics.drawString(qx_item.name, m_duihao
								.getWidth() + offX + 5, qx_offY + 30 / 2,
								6);
						// Permissions go two per row: an even index moves 220px right, and an odd
						// one wraps to a row 53px lower.
						if ((i % 2) == 0) {
							offX += 220;
						} else {
							offX = KuangX + 246 + 30;
							qx_offY += 30 + 23;
						}
					}

					// The save button is shown only when ZhiWuItem.isHZ() holds.
					if (ZhiWuItem.isHZ()) {
						igMainCanvas.Bt_save.draw(graphics,
								KuangX + 246 + 460 - 30,
								KuangY + 89 + 234 + 5);
					}
				}

				break;
			case 3:
				String d = Str_bangGong_total;
				drawBGOrSW(graphics, Img_bangGong_word, d);
				break;
			case 4:
				d = Str_shengWang_total;
				drawBGOrSW(graphics, Img_shengWang_word, d);
				break;
			case 5:
				if (HuWeiItem.ifShowChooseChengYuan) {
					// 名册界面
					ChengYuanItem.draw(this, graphics);
					break;
				}

				int[] flagX = new int[] { 71, 207, 340, 458, 575 };

				graphics.setColor(8018245);
				graphics.fillRoundRect(KuangX + 14, KuangY + 25, 689, 26, 25,
						25);

				// This local shadows the class-level titles array. Columns here use
				// HuWeiItem.titles, and flagX needs at least as many entries.
				final String[] titles = HuWeiItem.titles;
				for (int i = 0; i < HuWeiItem.titles.length; i++) {
					graphics
							.drawString(
									titles[i],
									KuangX + flagX[i],
									KuangY + 25 + 26 / 2,
									14529940, Font_Title.getSize(),
									6);
				}
				igMainCanvas.drawKuang(graphics, 2, KuangX + 9,
						KuangY + 25 + 26 + 1, 695, (4 + 1) * 51 - 1);
				PageParam.DISPLAY_HEIGHT = 228;
				PageParam.DISPLAY_START_Y = KuangY + 25 + 26 + 1 + 11;
				graphics.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW, PageParam.DISPLAY_HEIGHT);
				// The scroll offset is tempMoveY + moveY. offY starts at the top of the clip
				// window and advances one LINE_HEIGHT per row, including rows that are skipped.
				int offY = PageParam.DISPLAY_START_Y + tempMoveY + moveY;
				int sideSpace = 8;
				int spaceHeight = 5;
				// Row height follows the current font: height + 13 + 8. A 20px font gives 41.
				PageParam.LINE_HEIGHT = (graphics.getFont().getHeight()
						+ 13 + sideSpace);
				Font font = graphics.getFont();
				graphics.setFont(ChengYuanItem.showItemFont);

				if (GHHWList.size() > 0) {
					int HWCount = GHHWList.size();
					HuWeiItem item = null;
					for (int i = 0; i < HWCount; i++) {
						item = GHHWList.get(i);

						// Rows entirely above the window only advance offY, and the loop stops
						// once a row starts below it. Only visible rows are painted, and index i
						// still matches FOCUS_INDEX.
						if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
							offY += PageParam.LINE_HEIGHT;
						} else if (offY > PageParam.DISPLAY_START_Y
								+ PageParam.DISPLAY_HEIGHT) {
							break;
						} else {
							if (i == PageParam.FOCUS_INDEX) {
								graphics.drawColorKuang(
										7097937,
										12423792,
										KuangX + 23, offY + spaceHeight, 671,
										PageParam.LINE_HEIGHT
												- spaceHeight, 25, 25,
										2);
							} else {
								graphics.drawColorKuang(
										7097937,
										8807248, KuangX + 23,
										offY + spaceHeight, 671,
										PageParam.LINE_HEIGHT
												- spaceHeight, 25, 25,
										2);
							}

							graphics.setColor(3745838);
							// position walks the columns in step with flagX and titles. Each value
							// is centred under its title by adding half the title width.
							int position = 0;
							graphics.drawString(item.nickName,
									KuangX
											+ flagX[position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(item.position,
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(String.valueOf(item.bank),
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(item.profession,
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);
							graphics.drawString(String.valueOf(item.fightingCapacity),
									KuangX
											+ flagX[++position]
											+ Font_Title
													.stringWidth(titles[position])
											/ 2, PageParam.LINE_HEIGHT + offY - sideSpace, 33);

							offY += PageParam.LINE_HEIGHT;
						}
					}
				}
				graphics.setFont(font);

				// Without permission the list is read-only: only the slide bar is drawn, and the
				// add row and save button are skipped.
				if (!HuWeiItem.hasPermission()) {
					drawSlideBar(PageParam.DISPLAY_HEIGHT, GHHWList.size()
							* PageParam.LINE_HEIGHT);
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					break;
				}

				int totalCount;
				// With permission, one extra add row is appended after the guards unless the list
				// already holds 10. For example, 4 guards give totalCount 5, and 10 guards give 10
				// with no add row.
				if (GHHWList.size() == 10) {
					totalCount = 10;
				} else {
					totalCount = GHHWList.size() + 1;
				}
				for (int i = GHHWList.size(); i < totalCount; i++) {
					graphics.setColor(7022848);
					if (i == PageParam.FOCUS_INDEX) {

						graphics
								.drawColorKuang(
										7097937,
										12423792,
										KuangX + 23, offY + spaceHeight, 671,
										PageParam.LINE_HEIGHT
												- spaceHeight, 25, 25,
										2);
					} else {

						graphics.drawColorKuang(7097937,
								8807248, KuangX + 23, offY
										+ spaceHeight, 671, PageParam.LINE_HEIGHT
										- spaceHeight, 25, 25, 2);
					}

					graphics.setColor(3745838);
					graphics.drawString(
							MIDlet.getStringInfo(R.string.STRID_10326), KuangX
									+ 23 + 335, PageParam.LINE_HEIGHT + offY - sideSpace,
							33);

					offY += PageParam.LINE_HEIGHT;
				}

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				drawSlideBar(PageParam.DISPLAY_HEIGHT, PageParam.LINE_HEIGHT * totalCount);
				igMainCanvas.Bt_save.draw(graphics, KuangX + KuangW / 2,
						KuangY + 52 + 248);

				// 弹出菜单
				if (HuWeiItem.ifShowMenu) {
					drawGrayBG(graphics);

					// Menu options depend on the focused row. With a single guard only remove is
					// offered; the first row gets remove and down; the last row gets up and
					// remove; any other row gets all three.
					int[] tempWordIndex = new int[] { 0, 1, 2 };
					if (GHHWList.size() == 1) {
						tempWordIndex = new int[]{1};
					} else if (PageParam.FOCUS_INDEX == 0) {
						// 第一个，只能移除和下移
						tempWordIndex = new int[] { 1, 2 };
					} else if (PageParam.FOCUS_INDEX == GHHWList.size() - 1) {
						tempWordIndex = new int[] { 0, 1 };
					}

					for (int wordIndex : tempWordIndex) {
						if (Bt_array_hw_menu.get(wordIndex).isClickEffectEnd()) {
							Bt_array_hw_menu.get(wordIndex).clickFinish();
							// 对应功能
							switch (wordIndex) {
							case 0:
								// 上移
								HuWeiItem upItem = GHHWList
										.get(PageParam.FOCUS_INDEX);
								// Up-move: the item is taken out and reinserted one slot earlier,
								// and focus follows it. For example, focus 3 puts the item at
								// index 2 and sets focus to 2. The option list below keeps index 0
								// from ever moving up.
								GHHWList.remove(upItem);
								GHHWList.insertElementAt(
										upItem,
										PageParam.FOCUS_INDEX - 1);
								PageParam.FOCUS_INDEX--;
								break;
							case 1:
								// 移除
								igMainCanvas.isTiShi = 3;
								MainGame.gameInfo = "确认移除护卫"
										+ "\""
										+ GHHWList.get(
												PageParam.FOCUS_INDEX).nickName
										+ "\"吗？";
								break;
							case 2:
								// 下移
								HuWeiItem downItem = GHHWList
										.get(PageParam.FOCUS_INDEX);
								GHHWList.remove(downItem);
								GHHWList.insertElementAt(
										downItem,
										PageParam.FOCUS_INDEX + 1);
								PageParam.FOCUS_INDEX++;
								break;
							default:
								break;
							}
							HuWeiItem.ifShowMenu = false;
							// Returning ends the frame right after the action. The menu is not
							// redrawn, and the reordered list is painted on the next frame.
							return;
						}
					}

					// Focus may sit on the extra add row (index == size). No menu is drawn for it.
					if (PageParam.FOCUS_INDEX < 0 || PageParam.FOCUS_INDEX >= GHHWList
							.size()) {
						break;
					}

					int SIDE_MARGIN = 10;
					int MARGIN = 5;
					int MENU_HEIGHT = (tempWordIndex.length + 1) * MARGIN
							+ SIDE_MARGIN + tempWordIndex.length * 40
							+ SIDE_MARGIN;
					int menuPad = SIDE_MARGIN + 144;

					// 居中显示
					int menu_offY = (ScreenHeight - MENU_HEIGHT) / 2;
					int menu_offX = (ScreenWidth - 154) / 2;

					igMainCanvas.drawKuang(graphics, 0,
							menu_offX - 10, menu_offY
									- 10, 174,
							MENU_HEIGHT + 20);
					menu_offX += SIDE_MARGIN + MARGIN;
					menu_offY += SIDE_MARGIN + MARGIN;

					for (int wordIndex : tempWordIndex) {
						Bt_array_hw_menu.get(wordIndex).draw(graphics,
								menu_offX + 62, menu_offY + 20);
						menu_offY += 40 + MARGIN;
					}
				}
				break;
			case 6:
				int[] tips_x = new int[] { 110, 270, 430, 580 };

				graphics.setColor(8018245);
				graphics.fillRoundRect(KuangX + 14, KuangY + 25, 689, 26, 25,
						25);
				graphics.setColor(12555378);
				for (int i = 0; i < tips_x.length; i++) {
					graphics.drawString(ShenQingItem.titles[i], KuangX
							+ tips_x[i], KuangY + 25 + 26 / 2, 14529940,
							Font_Title.getSize(), 3);
				}

				igMainCanvas.drawKuang(graphics, 2, KuangX + 9, KuangY
						+ 25 + 26 + 1, 695, (4 + 1) * 51 - 1);
				if (sQLists.size() > 0) {
					PageParam.DISPLAY_HEIGHT = 228;
					PageParam.DISPLAY_START_Y = KuangY + 25 + 26 + 1
							+ 11;
					sideSpace = 8;
					graphics.setClip(KuangX, PageParam.DISPLAY_START_Y,
							KuangW, PageParam.DISPLAY_HEIGHT);
					// This is the same scroll window as the guard list, with a fixed 54px row
					// height.
					offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
					PageParam.LINE_HEIGHT = 54;
					for (int i = 0; i < sQLists.size(); i++) {
						ShenQingItem item = sQLists.get(i);

						if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
							offY += PageParam.LINE_HEIGHT;
						} else if (offY > PageParam.DISPLAY_START_Y
								+ PageParam.DISPLAY_HEIGHT) {
							break;
						} else {
							if (PageParam.FOCUS_INDEX == i) {
								graphics
										.drawColorKuang(
												7097937,
												12423792,
												KuangX + 23, offY + sideSpace,
												671, PageParam.LINE_HEIGHT - sideSpace,
												25, 25, 2);
							} else {
								graphics.drawColorKuang(
										7097937,
										8807248, KuangX + 23,
										offY + sideSpace, 671, PageParam.LINE_HEIGHT - sideSpace,
										25, 25, 2);
							}

							int centerY = offY + sideSpace
									+ (PageParam.LINE_HEIGHT - sideSpace) / 2;
							graphics.setColor(3745838);
							graphics.drawString(item.nickName, KuangX
									+ tips_x[0], centerY,
									 3);
							graphics.drawString(String.valueOf(item.bank), KuangX
									+ tips_x[1], centerY,
									 3);
							graphics.drawString(item.profession, KuangX
									+ tips_x[2], centerY,
									 3);
							offY += PageParam.LINE_HEIGHT;
						}
					}
					graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
					drawSlideBar(PageParam.DISPLAY_HEIGHT, sQLists.size() * PageParam.LINE_HEIGHT);
					drawLeftRightArrow();
				}
				break;
			default:
				break;
			}
			break;
		case 4:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX, KuangY,
					KuangW, KuangH);
			igMainCanvas.drawKuang(graphics, 1, KuangX + KuangW / 2 - 330,
					KuangY + 44, 660, 78);
			igMainCanvas.drawKuang(graphics, 2, KuangX + 30,
					KuangY + 165, 686, 155);
			graphics.drawImage(Img_tiShi_Bg, ScreenWidth / 2,
					KuangY + 25, 3);
			graphics.drawImage(m_zhuangbeiBiaoQian, ScreenWidth / 2,
					KuangY + 25, 3);
			graphics.drawImage(m_GuildTipsPanel, KuangX + 30,
					KuangY + 10, 6);
			graphics.drawImage(m_GuildTipsWord[0], KuangX + 45,
					KuangY + 5, 6);
			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);

			for (int i = 0; i < 9; i++) {
				graphics.drawImage(m_WupinKuang, KuangX + 64 + i * 72,
						KuangY + 55, 20);
			}
			graphics.setColor(4074035);
			graphics.fillRoundRect(KuangX + KuangW / 2 - 85, KuangY + 130, 170,
					30, 20, 20);
			m_JuanXianBtn.draw(graphics, KuangX + 670,
					KuangY + 145);
			graphics.drawImage(igMainCanvas.imgGoldBi, KuangX + 273,
					KuangY + 132, 20);
			if (m_DataCompleted) {
				igMainCanvas.drawShuZi_suo(graphics, igMainCanvas.imgShuZi,
						CangKuItemGold + "", KuangX + 320, KuangY + 135,
						igMainCanvas.imgShuZi.getWidth() / 10,
						igMainCanvas.imgShuZi.getHeight(),
						5);

				PageParam.DISPLAY_HEIGHT = 145;
				PageParam.DISPLAY_START_Y = KuangY + 30 + 130;
				graphics.setClip(KuangX + 40, PageParam.DISPLAY_START_Y + 10, KuangW,
						PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y - 10 + tempMoveY + moveY;
				Font fs = graphics.getFont();
				graphics.setFont(Font.getFont(Font.FACE_SYSTEM,
						0, 20));
				// Line height comes from the 20px system font set just above. The saved font is
				// restored after the loop.
				PageParam.LINE_HEIGHT = graphics.getFont().getHeight();
				for (int i = 0; i < CangKuTips.length; i++) {

					// This cull lets one extra line above DISPLAY_START_Y through, so a partly
					// scrolled-off first line is still drawn inside the clip.
					if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y
							- PageParam.LINE_HEIGHT) {
						offY += PageParam.LINE_HEIGHT;
					} else if (offY > PageParam.DISPLAY_START_Y
							+ PageParam.DISPLAY_HEIGHT) {
						break;
					} else {
						graphics.setColor(16777215);
						graphics.drawString(CangKuTips[i], KuangX + 40,
								PageParam.LINE_HEIGHT + offY,  20);
						offY += PageParam.LINE_HEIGHT;
					}
				}

				graphics.setFont(fs);
				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				// The scroll range is content height minus window height, floored at 0. For
				// example, 12 tips at 24px against 145 gives 143. The position is the negated
				// scroll offset.
				igMainCanvas
						.drawScrollBar(
								graphics,
								KuangX + KuangW - 40,
								KuangY + (KuangH - 160),
								130,
								CangKuTips.length * PageParam.LINE_HEIGHT
										- PageParam.DISPLAY_HEIGHT > 0 ? CangKuTips.length * PageParam.LINE_HEIGHT
										- PageParam.DISPLAY_HEIGHT
										: 0,
								-(tempMoveY + moveY));

				boolean isShowDialog = igMainCanvas.isShowDialog;
				if (m_CangKuActionState != -1) {

					switch (m_CangKuActionState) {
					case 2:
						igMainCanvas.drawKuang(graphics, 0, KuangX - 10,
								KuangY - 10, KuangW + 20, KuangH + 20);
						ChengYuanItem.draw(this, graphics);
						break;
					default:
						break;
					}
				}
			}
			break;
		case 5:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX, KuangY, KuangW, KuangH);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 45, KuangY + 55, 215, 270);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 300, KuangY + 85, 390, 210);
			graphics.drawImage(m_GuildTipsPanel, KuangX + 30, KuangY + 10,
					6);
			graphics.drawImage(m_GuildTipsWord[1], KuangX + 40, KuangY + 10,
					6);
			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);
			int[] tmp = new int[] { 18, 6, 1, 10 };
			int[] dd = new int[] { 50, 175, 300, 440 };
			for (int i = 0; i < tmp.length; i++) {

			}

			break;
		case 6:
			igMainCanvas.drawTransparentBJ(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX, KuangY, KuangW, KuangH);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 45, KuangY + 40, 215, 270);
			igMainCanvas.drawKuang(graphics, 1, KuangX + 300, KuangY + 65, 390, 210);
			graphics.drawImage(Img_tiShi_Bg, KuangX + 300 + 195,
					KuangY + 50, 3);
			graphics.drawImage(m_FuLiJieShaoBiaoQian, KuangX + 300 + 195,
					KuangY + 50, 3);
			graphics.drawImage(m_GuildTipsPanel, KuangX + 30, KuangY + 10,
					6);
			graphics.drawImage(m_GuildTipsWord[1], KuangX + 40, KuangY + 7,
					6);
			m_CloseBtn.draw(graphics, KuangX + KuangW - 20, KuangY + 20);
			for (int i = 0; i < 12; i++) {
				graphics.drawImage(m_WupinKuang, KuangX + 65 + i % linecount * offx,
						KuangY + 55 + i / linecount * offy, 20);
			}
			graphics.drawImage(m_FuLiNiu, KuangX + KuangW, KuangY
					+ KuangH, 40);
			if (m_DataCompleted) {
				int num = m_GuildBuffImg.getHeight() / 28;
				byte[] map = new byte[] { 81, 82, 83, 84, 85, 86, 87, 88, 89 };
				byte[] value = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 };
				for (int i = 0; i < m_GuildBuffData.BuffCount; i++) {
					int j = 0;
					for (int k = 0; k < map.length; k++) {
						if (map[k] == m_GuildBuffData.BuffType[i]) {
							j = k;
							break;
						}
					}
					graphics.drawRegion(m_GuildBuffImg, m_GuildBuffImg.getWidth()
							/ 10
							* (value[j] % 10), m_GuildBuffImg.getHeight()
							/ num * (value[j] / 10),
							m_GuildBuffImg.getWidth() / 10,
							m_GuildBuffImg.getHeight() / num, 0, KuangX + 65 + i
									% linecount * offx + 2, KuangY + 55 + i
									/ linecount * offy + 2, 20);
					if (m_GuildBuffData.HasBuff[i] != 0) {
						graphics.setColor(0);
						graphics.setAlpha(128);
						graphics.fillRoundRect(KuangX + 65 + i % linecount
								* offx,
								KuangY + 55 + i / linecount * offy,
								m_WupinKuang.getWidth(), m_WupinKuang.getHeight(),
								20, 20);
					}
				}
				graphics.setColor(16777215);
				Graphics.paint.setTextSize(20.0F);
				graphics.drawString("当前等级："
						+ m_GuildBuffData.buffcurlv[m_CurSelectBuff] + "/"
						+ m_GuildBuffData.buffmaxlv[m_CurSelectBuff], KuangX
						+ 320, KuangY + 105,  20);
				graphics.drawString("升级需要梦幻币："
						+ m_GuildBuffData.buffUpNeed[m_CurSelectBuff], KuangX
						+ 320, KuangY + 135,  20);
				igMainCanvas.newCutString.drawRowText(graphics,
						m_GuildBuffData.buffdes[m_CurSelectBuff],
						Font.getFont(Font.FACE_SYSTEM, 1, 20), KuangX + 320,
						KuangY + 165, 350, 500, 20,
						16777215, 0);
				// The upgrade button needs isMaster == 0, a level below max and HasBuff == 0 for
				// the selected buff.
				if (m_GuildBuffData.isMaster == 0
						&& m_GuildBuffData.buffcurlv[m_CurSelectBuff] < m_GuildBuffData.buffmaxlv[m_CurSelectBuff]
						&& m_GuildBuffData.HasBuff[m_CurSelectBuff] == 0) {
					m_BuffLvUpBtn.draw(graphics, KuangX + 490,
							KuangY + 290);
				}
			}

			break;
		case 7:
			igMainCanvas.drawTransparentBJ(graphics);
			int px = ScreenWidth / 2 - 210;
			int py = ScreenHeight / 2 - 115;
			int pw = 420;
			int ph = 230;
			igMainCanvas.drawKuang(graphics, 0, px, py, pw, ph);
			igMainCanvas.drawKuang(graphics, 1, px + 30, py + 50, 175, 145);
			igMainCanvas.drawKuang(graphics, 1, px + 215, py + 50, 175, 145);
			graphics.drawImage(m_GuildTipsPanel, px + 210, py
					+ 20, 3);
			graphics.drawImage(m_GuildTipsWord[6], px + 210, py
					+ 17, 3);
			graphics.setColor(16777215);
			graphics.drawString("提供" + m_ShangXiangFreePoint + "点贡献",
					px + 30 + 87, py + 70, 17);
			graphics.drawString("剩余：" + m_ShangXiangFreeCount + "次",
					px + 30 + 87, py + 100, 17);
			graphics.drawString("提供" + m_ShangXiangPayPoint + "点贡献",
					px + 215 + 87, py + 70, 17);
			graphics.drawString("需要" + m_ShangXiangPayCost + "梦幻币", px + 215
					+ 87, py + 100,  17);
			graphics.drawString("无次数限制", px + 215 + 87, py + 130,  17);
			m_CloseBtn.draw(graphics, px + pw - 20, py + 20);
			m_PuTongQiFuBtn.draw(graphics, px + 115, py + 205);
			m_GaoJiQiFuBtn.draw(graphics, px + 310, py + 205);
			break;
		case 8:
			if(igMainCanvas.gamepve.pvezhandoubeibao)
			{
				igMainCanvas.gamepve.pveTiShiType = 8;
				igMainCanvas.isTiShi = 0;
			}
			// Until isReceive6101Ok is set, tips are cleared and the screen is dimmed with a
			// half-transparent black fill.
			if (!igMainCanvas.gamepve.isReceive6101Ok) {
				igMainCanvas.isTiShi = 0;

				// The colour is saved and restored so the dimming does not carry into later
				// layers.
				int c = graphics.getColor();
				graphics.setColor(0);
				graphics.setAlpha(125);
				graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
				graphics.setColor(c);
			}
			// A pending tip of type 1 is dropped in this state.
			if (igMainCanvas.isTiShi == 1) {
				igMainCanvas.isTiShi = 0;
			}
			break;
		case 9:
			drawGrayBG(graphics);
			igMainCanvas.drawKuang(graphics, 0, KuangX - 10,
					KuangY - 10, KuangW + 20, KuangH + 20);

			graphics.drawImage(m_GuildTipsPanel, KuangX + 30,
					KuangY, 6);
			graphics.drawImage(m_GuildTipsWord[5], KuangX + 30
					+ (m_GuildTipsPanel.getWidth() / 2), KuangY,
					3);

			graphics.setColor(8018245);
			graphics.fillRoundRect(KuangX + 14, KuangY + 25, 689, 26, 25,
					25);

			graphics.setColor(12555378);
			int[] barX = new int[] { 110, 228, 318, 417, 602 };
			for (int i = 0; i < barX.length; i++) {
				graphics.drawString(Str_array_guildList_title[i], KuangX
						+ barX[i], KuangY + 25 + 26 / 2, 14529940,
						Font_Title.getSize(), 3);

			}

			igMainCanvas.drawKuang(graphics, 2, KuangX + 9, KuangY
					+ 25 + 26 + 1, 695, (4 + 1) * 51 - 1);

			if (m_DataCompleted && m_GuildListData != null && m_GuildListData.GuildCount > 0) {
				PageParam.DISPLAY_HEIGHT = 228;
				PageParam.DISPLAY_START_Y = KuangY + 25 + 26 + 1
						+ 11;
				int sideSpace = 8;
				graphics.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW,
						PageParam.DISPLAY_HEIGHT);
				int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
				PageParam.LINE_HEIGHT = 54;

				int t = graphics.getFont().getSize();
				graphics.getFont().setSize(18);

				for (int i = 0; i < m_GuildListData.GuildCount; i++) {

					if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
						offY += PageParam.LINE_HEIGHT;
					} else if (offY > PageParam.DISPLAY_START_Y
							+ PageParam.DISPLAY_HEIGHT) {
						break;
					} else {
						if (PageParam.FOCUS_INDEX == i) {
							graphics
									.drawColorKuang(
											7097937,
											12423792,
											KuangX + 23, offY + sideSpace, 671,
											PageParam.LINE_HEIGHT
													- sideSpace, 25, 25,
											2);
						} else {
							graphics.drawColorKuang(
									7097937,
									8807248, KuangX + 23,
									offY + sideSpace, 671, PageParam.LINE_HEIGHT
											- sideSpace, 25, 25, 2);
						}

						int centerY = offY + sideSpace
								+ (PageParam.LINE_HEIGHT - sideSpace) / 2;
						int position = 0;
						graphics.setColor(3745838);
						// position steps through barX for the four text columns. The last column
						// holds the apply and info buttons, placed 60px left and 45px right of it.
						graphics.drawString(m_GuildListData.GuildName[i], KuangX
								+ barX[position++], centerY,  3);
						graphics.drawString(
										"Lv:"
												+ m_GuildListData.GuildLv[i],
										KuangX + barX[position++], centerY,
										 3);
						graphics
								.drawString(
										String.valueOf(m_GuildListData.GuildShengWang[i]),
										KuangX + barX[position++], centerY,
										 3);
						graphics.drawString(String.valueOf(m_GuildListData.GuildScore[i]),
								KuangX + barX[position++], centerY,  3);

						m_GuildListData.shenQing[i].draw(graphics, KuangX
								+ barX[position] - 60, centerY);
						m_GuildListData.info[i].draw(graphics, KuangX
								+ barX[position] + 45, centerY);
						offY += PageParam.LINE_HEIGHT;
					}
				}
				graphics.getFont().setSize(t);

				graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
				drawSlideBar(PageParam.DISPLAY_HEIGHT, m_GuildListData.GuildCount * PageParam.LINE_HEIGHT);
			}

			igMainCanvas.closeBn.draw(graphics, KuangX + KuangW - 10,
					KuangY + 10); // 绘制关闭按钮
			drawLeftRightArrow();

			// Close is checked only when dealGuildListButton() returns false. Closing with a guild
			// resets m_ShowGuildID to the own guild and sends 7077 before clearing the detail
			// flags.
			if (!dealGuildListButton()) {
				if (igMainCanvas.closeBn.isClickEffectEnd()) {
					igMainCanvas.closeBn.clickFinish();
					// A player without a guild (m_bHasGuild == -1) returns without requesting
					// guild info.
					if(m_bHasGuild != -1){
						m_ShowGuildID = m_SelfGuildID;
						igMainGame.gameSendCmd(7077, true);
					}
					m_InfoDataCompleted = false;
					m_GuildDetailFromList = false;
					igKeyPress(0);
				}
			}
			break;
		default:
			break;
		}

		if (igMainCanvas.isShowTuiSong()) {
			if (igMainCanvas.gamepve.isInPvE == 0 && 
					igMainCanvas.gamepve.index >= 15) {
				igMainCanvas.drawTuiSongTiShi(graphics);
			} else if(igMainCanvas.gamepve.isInPvE != 0){
				igMainCanvas.drawTuiSongTiShi(graphics);
			}
		}
		if (igMainCanvas.isTiShi > 0) {
			// Row count for the dialog comes from splitting the text at 260px, a bit wider than
			// the 235px dialog.
			int strRow = MainCanvas.splitStr(font,
					MainGame.gameInfo, 260).size();
			igMainCanvas
					.dialogView
					.drawDialog_Message(graphics, MainGame.gameInfo, ScreenWidth / 2,
							ScreenHeight / 2, 235, ScreenHeight*205/480,
							igMainCanvas.isTiShi,strRow);
		}
		// While loading, except in igGameStatus 125 and 120, cmdWhile() runs every frame and
		// igGameValues counts the frames passed to drawLoading.
		if (isLoading
				&& igGameStatus != 125
				&& igGameStatus != 120) {
			cmdWhile();
			igGameValues++;

			igMainCanvas.drawLoading(graphics, igGameValues);
		}
		igMainCanvas.gameNotice.drawShiShi(graphics);
	}
	
}
