package Business;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Image;

/**
 * Routes every touch to the panel picked by igMainCanvas.GAME_PLAY_status; a status with no case
 * is ignored.
 */
public class GamePlaying extends ICanvas implements MenuExitNotify{

	public Image Img_liebutton_mid;
	public  byte isMatchTime = 0;                           //0 有参赛时间，1 无参赛时间
	private VerticalPageData match_list_pageData;       // 比赛列表页面动态数据 
	public  Button Btn_match_list_close;                // 关闭比赛界面
	private int Match_List_Kuang_X;                     // 比赛列表框架x
	private int Match_List_Kuang_Y;                     // 比赛列表框架Y
	private int Match_List_Kuang_Width;                 // 比赛列表框架宽
	private int Match_List_Kuang_Height;                // 比赛列表框架高
	
	private VerticalPageData leiTai_pageData;        
	private Button Bt_leiTai_tiaoZhan;
	private Button Bt_leiTai_tiaoZhan_gray;
	private Button Bt_leiTai_close;                     
	private boolean hasSignUp;                          // 是否已经报名,false 未报名,true 报名了 
	private String LeiTai_hintWord;


	/**
	 * param x
	 * param y
	 */
	void procPlayerListPress(int x,int y)
	{
		// Unlike igPointerPressedAllMenus, this does not store the press point. It also sends
		// presses to the match list (1007) and the arena list (1008).
		switch (igMainCanvas.GAME_PLAY_status) {
		case -128:/*好友*/
			igMainCanvas.friendList.igPointerPressed(x, y);
			break;
		case 0:
			if (igMainCanvas.isShowChouJiang) {
				if (igMainCanvas.gameBox.isShowKaiBaoXiang) { // 开宝箱
					if (igMainCanvas.gameBox != null) {
					}
				}
			}
			break;
		case 34:
			igMainCanvas.gameMainMenu.igPointerPressed(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerPressed(x, y);
			break;
		case 52:/*背包*/
			igMainCanvas.gameBag.igPointerPressed(x, y);
			break;
		case 53:/*道具*/
			igMainCanvas.gameShangcheng.igPointerPressed(x, y);
			break;
		case 54: /*邮件系统*/
			igMainCanvas.gameMail.igPointerPressed(x, y);
			break;
		case 60:/*聊天*/
			igMainCanvas.m_Chats.igPointerPressed(x, y);
			break;
		case 64:/*设置*/
			igMainCanvas.gameSetting.igPointerPressed(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerPressed(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerPressed(x, y);
			break;
		case 1004:/*排行*/
			igMainCanvas.topList.igPointerPressed(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerPressed(x, y);
			break;
		case 1007:
			match_list_pageData.igPointerPress(x, y);
			break;
		case 1008:
			leiTai_pageData.igPointerPress(x, y);
			break; 
		default:
			break;
		}
	}
	
	/**
	 * 松开所有菜单功能触屏方法
	 * param x
	 * param y
	 * return true 不需要继续调用非菜单触屏方法
	 */
	public boolean igPointerReleasedAllMenu(int x,int y)
	{
		// Returning true tells the caller the touch was used here, so the non-menu touch handlers
		// must not run.
		boolean preturnvar=false;
		
		switch (igMainCanvas.GAME_PLAY_status) {
		case -128:/*好友*/
			igMainCanvas.friendList.igPointerReleased(x, y);
			break;
		case -127:
			igMainCanvas.gameMercenary.igPointerReleased(x, y);
			break;
		case -126:
			igMainCanvas.gameMercenary.igConfigureMercenaryReleased(x, y);
			break;
		case -125:
			igMainCanvas.gameMenu.keyInLingJiang(x, y);
			break;
		case -124:
			igMainCanvas.gameXunBao.igPointerReleased(x, y);
			break;
		case 0:
			// On the main screen only the first overlay hit counts; each hit breaks out, so the
			// order of these checks decides which one wins. The mail icon only counts while there
			// is mail.
			if (igMainCanvas.isHasEmail && igMainCanvas.emailMainImg.isClickButton(x, y, (byte) 0)) {
				preturnvar = true;
				break;
			}
			if (igMainCanvas.eDiningBn.isClickButton(x, y, (byte) 0)) {
				preturnvar = true;
				break;
			}
			if (igMainCanvas.m_Chats.TouchMessageTips(x, y)) {
				// The chat screen is selected and set up before returning, so the next event
				// already goes to case 60.
				igMainCanvas.GAME_PLAY_status = 60;
				igMainCanvas.m_Chats.igInit();
				preturnvar = true;
				break;
			}
			if (igMainCanvas.gameMission.igPointerReleasedTissionTs(x, y)) {
				preturnvar = true;
				break;
			}
			// 点击角色头像
			if (MainCanvas.isClick(x, y, 0, 0, 100, 100) && MainCanvas.SamePoint()) {
				// A tap on the head does not set preturnvar, so the button checks below still run
				// and the caller still gets false.
				igMainCanvas.isClickRoleHead = true;
				igMainGame.gameSendCmd(3063, true);
				AudioPlayer.getInstance().playAllClickSound((byte) 0);
				igMainCanvas.playerProps.igInit();
			}
			// These buttons only take touches while the current canvas is gameMenu.
			if (igMainCanvas.iCanvas.equals(igMainCanvas.gameMenu)) {
				if (igMainCanvas.qWenDaBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
					break;
				}
				if (igMainCanvas.tiLiHuifuBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
					break;
				}
				if (igMainCanvas.duiHuanBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
					break;
				}
				if (igMainCanvas.tiLiLibaoBn.isClickButton(x, y, (byte) 0)) {
					preturnvar = true;
				}
			}
			break;
		case 34:
			igMainCanvas.gameMainMenu.igPointerReleased(x, y);
			break;
		case 46:
			igMainCanvas.gameEquip.igPointerReleased(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerReleased(x, y);	
			break;
		case 50:/*宠物*/
			igMainCanvas.pet.igPointerReleased(x, y);
			break;
		case 52:/*背包*/
			igMainCanvas.gameBag.igPointerReleased(x, y);	
			break;
		case 53:/*道具*/
			igMainCanvas.gameShangcheng.igPointerReleased(x, y);
			break;
		case 54: /*邮件系统*/
			igMainCanvas.gameMail.igPointerReleased(x, y);
			break;
		case 60:/*聊天*/
			igMainCanvas.m_Chats.igPointerReleased(x, y);
			break;
		case 62:
			igMainCanvas.gameQuestion.igPointerReleased(x, y);
			break;
		case 64:/*设置*/
			igMainCanvas.gameSetting.igPointerReleased(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerReleased(x, y);
			break;
		case 88:
			igMainCanvas.gameMenu.eDiningRoomPointerReleased(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerReleased(x, y);
			break;
		case 1004:/*排行*/
			igMainCanvas.topList.igPointerReleased(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerReleased(x, y);
			break;
		case 1007:
			match_list_pageData.igPointerReleased(x, y);
			// A release counts as a tap only if the list was not dragged and the close button was
			// not hit.
			if (!match_list_pageData.hasMove() && !Btn_match_list_close.isClickButton(x, y, (byte) 1)) {
				int listX = Match_List_Kuang_X + 30;
				int offY = Match_List_Kuang_Y + 60;
				int listWidth = Match_List_Kuang_Width - 60;
				int listHeight = Match_List_Kuang_Height - 95;
				int button_width = 260;
				// The buttons are centred and 260 wide; with a 480 wide screen offX is (480 - 260)
				// / 2 = 110.
				int offX = (ICanvas.ScreenWidth - button_width) / 2;
				offY += 20;
				// 两个按钮上下排列，居中
				if (MainCanvas.isClick(x, y, offX, offY, button_width, Img_liebutton_mid.getHeight())) {
					igMainGame.gameSendCmd(7101, true);
					break;
				}
				// The second button sits one button height plus a 20 pixel gap below the first.
				offY += Img_liebutton_mid.getHeight() + 20;
				// The second button only responds while isMatchTime is 0, which its field comment
				// gives as having a match time.
				if (isMatchTime == 0
						&& MainCanvas.isClick(x, y, offX, offY, button_width, Img_liebutton_mid.getHeight())) {
					igMainGame.gameSendCmd(24080, true);
				}
			}
			break;
		case 1008:
			leiTai_pageData.igPointerReleased(x, y);
			if (!leiTai_pageData.hasMove() && !Bt_leiTai_close.isClickButton(x, y, (byte) 1)) {
				// Once signed up, only the gray button responds and shows the hint. The break
				// keeps the normal challenge button from being handled.
				if (hasSignUp) {
					if (Bt_leiTai_tiaoZhan_gray.isClickButton(x, y, (byte) 0)) {
						Bt_leiTai_tiaoZhan_gray.isClickEffectEnd();
						MainGame.gameInfo = LeiTai_hintWord;
						igMainCanvas.isTiShi = 2;
					}
					break;
				}
				if (Bt_leiTai_tiaoZhan.isClickButton(x, y, (byte) 0)) {
					Bt_leiTai_tiaoZhan.isClickEffectEnd();
					MainGame.gameInfo = LeiTai_hintWord;
					igMainCanvas.isTiShi = 3;
					Dialog.setConfirmListener(new Dialog.NotifyConfirmListener() {
						@Override
						public void confirm() {
							GamePlaying.this.igMainGame.gameSendCmd(7102, true);
							// The listener clears itself after sending 7102, so a later confirm
							// does not send it again.
							Dialog.setConfirmListener(null);
						}
					});
				}
			}
			break;
		default:
			break;
		}
		return preturnvar;
	
	}
	
	/**
	 * 按下所有
	 * param x
	 * param y
	 */
	public void igPointerPressedAllMenus(int x,int y)
	{
		// The press point is stored for every status, including those with no case below.
		igMainCanvas.downMoveX = x;
		igMainCanvas.downMoveY = y;
		 
		switch (igMainCanvas.GAME_PLAY_status) {
		case -128:/*好友*/
			igMainCanvas.friendList.igPointerPressed(x, y);
			break;
		case -127:
			igMainCanvas.gameMercenary.igPointerPressed(x, y);
			break;
		case -126:
			igMainCanvas.gameMercenary.igConfigureMercenaryPressed(x, y);
			break;
		case -124:
			igMainCanvas.gameXunBao.igPointerPressed(x, y);
			break;
		case 0:
			// 右下角主菜单按钮区域
			if (x > ScreenWidth - 85 && x < ScreenWidth && y > ScreenHeight - 50 - 39 && y < ScreenHeight) {
				igMainCanvas.GAME_PLAY_status = 34;
				igMainCanvas.gameMainMenu.igInit();
				AudioPlayer.getInstance().playAllClickSound((byte) 2);
			}
			break;
		case 34:
			igMainCanvas.gameMainMenu.igPointerPressed(x, y);
			break;
		case 46:
			igMainCanvas.gameEquip.igPointerPressed(x, y);
			break;
		case 49:
			igMainCanvas.playerProps.igPointerPressed(x, y);
			break;
		case 50:/*宠物*/
			igMainCanvas.pet.igPointerPressed(x, y);
			break;
		case 52:/*背包*/
			igMainCanvas.gameBag.igPointerPressed(x, y);
			break;
		case 53:/*道具*/
			igMainCanvas.gameShangcheng.igPointerPressed(x, y);
			break;
		case 54: /*邮件系统*/
			igMainCanvas.gameMail.igPointerPressed(x, y);
			break;
		case 60:/*聊天*/
			igMainCanvas.m_Chats.igPointerPressed(x, y);
			break;
		case 62:
			igMainCanvas.gameQuestion.igPointerPressed(x, y);
			break;
		case 64:/*设置*/
			igMainCanvas.gameSetting.igPointerPressed(x, y);
			break;
		case 78:
			igMainCanvas.playerSkill.igPointerPressed(x, y);
			break;
		case 88:
			igMainCanvas.gameMenu.eDiningRoomPointerPressed(x, y);
			break;
		case 101:
			igMainCanvas.gameMission.igPointerPressed(x, y);
			break;
		case 1004:/*排行*/
			igMainCanvas.topList.igPointerPressed(x, y);
			break;
		case 1006:
			igMainCanvas.huo.igPointerPressed(x, y);
			break;
		default:
			break;
		}
	
	}
	
}
