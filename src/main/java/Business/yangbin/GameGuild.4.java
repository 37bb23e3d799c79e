package Business.yangbin;
import Business.ICanvas;
import Business.MainCanvas;
import Business.MainGame;
import Business.MenuExitNotify;
import java.util.List;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameGuild extends ICanvas implements AfterTextInterface,
		MenuExitNotify {

	MainCanvas igMainCanvas = null; // 屏幕画布
	MainGame igMainGame = null;

	///////////////////////////////////////// moveEngine/////////
	private int m_sx, m_sy;
	private int tempMoveY;
	private int moveY;
	private int downMoveY;
	private boolean hasMove;
	///////////////////////////////////////// moveEngine/////////
	int tmpx, tmpy;
	int KuangW, KuangH;
	int KuangX, KuangY;
	int m_ShowGuildID;
	GuildList m_GuildListData; // 公会数据
	boolean m_DataCompleted; // 公会信息下载完毕
	boolean m_ShowGuildUp; // 显示公会升级面板
	boolean m_ShowGuildUpSucess; // 升级面板显示升级成功
	int m_CangkuSelect;
	int m_CangKuActionState;
	boolean m_GuildDetailFromList;

	Image Img_tiShi_Bg;
	

	private int pCurrent;
	private int pCount;
	int GoodsNum;
	short CangKuItemNum[];
	private List<String> bgOrSWList;
	private int bgOrSwTotalCount;
	private int GameRightCMD_Num;
	
	int m_bHasGuild; // -1 表示没有公会
	
	/*******************************************************/
	private static class PageParam {
		static int FOCUS_INDEX;
		static int CUR_PAGE;
		static int REQUEST_PAGE;
		static int DISPLAY_HEIGHT;
		static int DISPLAY_START_Y;
		static int LINE_HEIGHT;
		static boolean HAS_NEXT_PAGE;
		static {
			initParams();
		}
		static void initParams() {
		
			FOCUS_INDEX = -1;
			CUR_PAGE = 0;
			REQUEST_PAGE = 0;
			DISPLAY_HEIGHT = 0;
			DISPLAY_START_Y = 0;
			LINE_HEIGHT = 0;
			HAS_NEXT_PAGE = false;

		}

	}

	private boolean dealGuildListButton() {
		if (this.m_GuildListData != null && this.m_GuildListData.GuildCount > 0
				&& m_DataCompleted) {
			int sideSpace=8;
			// Scrolling starts from the window top plus the drag offsets and an 8-pixel margin. It
			// relies on the LINE_HEIGHT and DISPLAY_* values left in PageParam by the last draw,
			// so it must match the drawn layout.
			int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY+sideSpace;
			for (int i = 0; i < m_GuildListData.GuildCount; i++) {
				if (PageParam.LINE_HEIGHT + offY < PageParam.DISPLAY_START_Y) {
					offY += PageParam.LINE_HEIGHT;
					continue;
				}
				if (offY > PageParam.DISPLAY_START_Y
						+ PageParam.DISPLAY_HEIGHT) {
					return false;
				}
				// Only a visible row whose click effect has ended opens the guild. clickFinish
				// runs first, so the same click sends 7077 only once.
				if (m_GuildListData.info[i] != null
						&& m_GuildListData.info[i].isClickEffectEnd()) {
					m_GuildListData.info[i].clickFinish();
					m_ShowGuildID = m_GuildListData.GuildID[i]; // 保存用户点击了的公会的ID
					GameState = 0;
					m_GuildDetailFromList = true;
					igMainGame.gameSendCmd(7077,
							true);
					return true;
				}
				offY += PageParam.LINE_HEIGHT;
			}
		}
		return false;
	}

	public int GameState = 0;


	/**
	 * 绘制提示标题、总数和文字列表
	 */
	private void drawBGOrSW(Graphics g, Image img_tishi, String str_tishi) {
		g.drawImage(Img_tiShi_Bg, ScreenWidth / 2,
				KuangY + 25 + 26 - 3, Graphics.HCENTER | Graphics.BOTTOM);
		g.drawImage(img_tishi, ScreenWidth / 2,
				KuangY + 25 + 26, Graphics.HCENTER | Graphics.BOTTOM);

		// 白框
		igMainCanvas.drawKuang(g, 2, KuangX + 9 + 10, KuangY + 52, 685, 254);

		// 标题和总数
		if (bgOrSwTotalCount >= 0) {
			// The label and the count are centred as one string. The label is anchored at its left
			// edge (20) and the count at its right edge (24).
			int wK = ScreenWidth / 2
					- (Font_Title.stringWidth(str_tishi + bgOrSwTotalCount) / 2);
			g.drawString(str_tishi, wK, KuangY + 52 + 7, 0xFAAD7F,
					Font_Title.getSize(), 20);
			wK = ScreenWidth / 2
					+ (Font_Title.stringWidth(str_tishi + bgOrSwTotalCount) / 2);
			g.drawString(String.valueOf(bgOrSwTotalCount), wK,
					KuangY + 52 + 7, 0xffffff, Font_Title.getSize(), 24);
		}
		igMainCanvas.Bt_shuaXin.draw(g, ScreenWidth / 2+285, KuangY + KuangH - 25);
		if (bgOrSWList.size() > 0) {
			// PageParam is static, so these values are shared by every instance.
			PageParam.DISPLAY_HEIGHT = 248 - (Font_Title.getHeight() + 3 + 10 + 10);
			PageParam.DISPLAY_START_Y = KuangY + 59 + Font_Title.getHeight() + 10;
			g.setClip(KuangX, PageParam.DISPLAY_START_Y, KuangW,PageParam.DISPLAY_HEIGHT);
			int offY = PageParam.DISPLAY_START_Y + moveY + tempMoveY;
			PageParam.LINE_HEIGHT = g.getFont().getHeight() + 15;
			g.setColor(0xD3936F);
			for (String item : bgOrSWList) {
				// The row's y grows before it is drawn, so the first row sits one LINE_HEIGHT
				// below the top. With top 100, line 40 and offset -50, the first row gets 90 and
				// is skipped.
				offY+=PageParam.LINE_HEIGHT;
				if (offY < PageParam.DISPLAY_START_Y) {
					continue;
				}
				// Stop once the previous row's y is past the bottom of the window.
				if (offY - PageParam.LINE_HEIGHT > PageParam.DISPLAY_START_Y
						+ PageParam.DISPLAY_HEIGHT) {
					break;
				}
				igMainCanvas.newCutString.drawRowText(g,  item, g.getFont(), KuangX + 60,offY,
						669, PageParam.LINE_HEIGHT,36, 0xD3936F);
			}
			// Reset the clip, or the slide bar and page number below would be cut off.
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
			drawSlideBar(PageParam.DISPLAY_HEIGHT, bgOrSWList.size() * PageParam.LINE_HEIGHT);
			drawLeftRightArrow();
		}
	}

	/**** 画页码 */
	private void drawLeftRightArrow() {
		int c = graphics.getColor();
		graphics.setColor(0x39282E);
		graphics.drawString(pCurrent + "/" + pCount, KuangX + KuangW / 2, KuangY
				+ KuangH - 17, Graphics.HCENTER | Graphics.VCENTER);
		graphics.setColor(c);
	}

	private void drawSlideBar(int displayHeight, int totalHeight) {
		// /////////////////绘制略缩框
		igMainCanvas.draw3ScrollBar(graphics, KuangX + KuangW - 40, KuangY + (KuangH - 160) / 2, 160, 
				displayHeight, totalHeight, moveY + tempMoveY);
	}

	@Override
	public void igPointerPressed(int x, int y) {
		m_sx = x;
		m_sy = y;
		tmpx = x;
		tmpy = y;
		downMoveY = y;
		moveY = 0;
		hasMove = false;
		// Drag state is reset even while a tip is open, so the next drag starts from this press.
		if (igMainCanvas.isTiShi > 0) {
			return;
		}
		switch (GameState) {
		case 0:
			// Menus get presses only with no upgrade panel open, a guild joined (m_bHasGuild !=
			// -1) and no detail opened from the list.
			if (!m_ShowGuildUp && !m_ShowGuildUpSucess
					&& this.m_bHasGuild != -1
					&& !this.m_GuildDetailFromList) {
				igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
			}
			break;
		case 3: // 私聊或邮件
			if (ChengYuanItem.ifShowPrivateMessage) {
				igMainCanvas.m_Chats.igPointerPressed(x, y);
			} else if (ChengYuanItem.ifShowMail) {
				if (GameRightCMD_Num == 1) {
					if (igMainCanvas.friendList != null)
						igMainCanvas.friendList.igPointerPressed(x, y);
				} else {
					igMainCanvas.gameMail.igPointerPressed(x, y);
				}
			}
			break;
		case 4: // 仓库
			int nx = ScreenWidth / 2 - 141;
			int ny = ScreenHeight / 2 - 134;
			if (m_CangKuActionState == 0) {
				if (y > ny + 103
						&& y < ny + 103
								+ igMainCanvas.shop_zuoyou.getHeight()) {
					if (x > nx + 19
							&& x < nx + 19 + igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum--;
						if (GoodsNum < 1) {
							GoodsNum = 1;
						}
					}

					if (x > nx + 203
							&& x < nx + 203
									+ igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum++;
						// Mode 0 keeps the count between 1 and the stack size of the selected
						// slot.
						if (GoodsNum > CangKuItemNum[m_CangkuSelect]) {
							GoodsNum = CangKuItemNum[m_CangkuSelect];
						}
					}
				}
			} else if (m_CangKuActionState == 1) {
				if (y > ny + 103
						&& y < ny + 103
								+ igMainCanvas.shop_zuoyou.getHeight()) {
					if (x > nx + 19
							&& x < nx + 19 + igMainCanvas.shop_zuoyou.getWidth()) {
						GoodsNum -= 1000;
						if (GoodsNum < 1) {
							GoodsNum = 1;
						}
					}

					if (x > nx + 203
							&& x < nx + 203
									+ igMainCanvas.shop_zuoyou.getWidth()) {
						// Mode 1 steps by 1000 and caps at money. For example, with 2500 money,
						// 2001 becomes 2500. With 0 money the count ends at 0.
						GoodsNum += 1000;
						if (GoodsNum > igMainGame.money) {
							GoodsNum = igMainGame.money;
						}
					}
				}
			}
			break;
		}
	}

}
