package Business;

import Business.android.DialogShow;
import Business.download.SharedData;

import Sdk.animation.Animation;
import com.sdk.downjoy.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.Utilts;
import javax.microedition.midlet.log;

/**
 * Login and main-menu canvas. Each frame igDisplays draws whatever belongs to igGameStatus, then
 * draws the shared overlays on top.
 */
public class GameMenu extends ICanvas implements AfterTextInterface {

	public static Button[] menu = null;

	public static byte seleteNum = 0;

	/**
	 * Starts at -2. Case 1011 moves igGameStatus to -2 once this reaches 5.
	 */
	private byte mainPageState = -2; // 主界面状态
	private Image login_UserName, login_Password, login_Register,
			login_RegisterBG, login_LoginBG, login_LoginGame,
			login_InputPassword, login_ConfirmPassword, login_RegisterUserName,
			login_RegisterInfoBG;

	public boolean isBreakNet = false;// 是否是断线重连

	public int lotteryCiShu ;
	private Button btnVip;
	private Button btnLottery;
	
	List<ZoneInfo> zones;//大区
	private Image searchServerBG;
	private Image searchServerZi;
	private Image imgMainBG;
	public Button searchServerBn[];
	int count = 0, index = 0;

	private int sbgx, sbgy;
	private int bnx, bny, bnws, bnhs;

	public int signmenu_x[], signmenu_y[];
	private int sm_offy;

	public boolean isShowDuihuanma;
	public Button xunbaoButton;
	public Button huodongButton;
	
	/**
	 * Loads only the images that are still empty, so calling this again reloads just the missing
	 * ones and never replaces loaded ones.
	 */
	public void initLogin() {
		if (Image.isEmpty(login_LoginGame)) {
			login_LoginGame = InitIMG.createImage("/denglu_dengluyouxizi.png");
		}
		if (Image.isEmpty(login_Password)) {
			login_Password = InitIMG.createImage("/denglu_mima.png");
		}

		if (Image.isEmpty(login_ConfirmPassword)) {
			login_ConfirmPassword = InitIMG.createImage("/denglu_querenmima.png");
		}

		if (Image.isEmpty(login_InputPassword)) {
			login_InputPassword = InitIMG.createImage("/denglu_shurumima.png");
		}

		if (Image.isEmpty(login_UserName)) {
			login_UserName = InitIMG.createImage("/denglu_zhanghao.png");
		}

		if (Image.isEmpty(login_Register)) {
			login_Register = InitIMG.createImage("/denglu_zuce.png");
		}

		if (Image.isEmpty(login_RegisterUserName)) {
			login_RegisterUserName = InitIMG
					.createImage("/denglu_zucezhanghao.png");
		}

		if (Image.isEmpty(login_LoginBG)) {
			login_LoginBG = Image.createPanelImg("bg_3.png", 307, 208);
		}

		if (Image.isEmpty(login_RegisterBG)) {
			login_RegisterBG = Image.createPanelImg("bg_1.png", 344, 214);
		}
		if (Image.isEmpty(login_RegisterInfoBG)) {
			login_RegisterInfoBG = Image.createPanelImg("bg_2.png", 312, 183);
		}
	}

	/**
	 * 判断游戏何时需要按键
	 */
	public void needKey(int gamestat) {
		// The listed states set Graphics.needkey to false and every other state sets it to true.
		// It is rewritten on every frame from igDisplays.
		switch (gamestat) {
		case 70: // 输密码
		case 0: // 手机登陆
		case 3: // 滚动条
		case 108:
		case 119:
		case 120: // 切换服务器提示页面
		case 121: // 输入完昵称和密码后，选择服务器提示页面的逻辑处理
		case 125: // 服务器列表页面
			Graphics.needkey = false;
			break;
		default:
			Graphics.needkey = true;
			break;
		}
	}

	/**
	 * Rereads the list file on each call and replaces SharedData.localResInfo with its contents.
	 * Returns false when the file does not exist, and stops at the first entry whose model id
	 * matches.
	 */
	public boolean isHaveModeId(int id) {
		boolean isHave = false;
		File nstfile = new File(MainGame.smallGameListIniPath);
		if (nstfile.exists()) {
			SharedData.localResInfo = (ArrayList<ResInfo>) Utilts
					.readFile(MainGame.smallGameListIniPath);

			for (int i = 0; i < SharedData.localResInfo.size(); i++) {
				ResInfo info = new ResInfo();
				info = SharedData.localResInfo.get(i);
				if (info.GetModelID() == id) {
					isHave = true;
					break;
				}
			}
		} else {
			isHave = false;
		}
		return isHave;
	}

	@Override
	public void igDisplays() {
		igMainCanvas.drawTransparentBJ(graphics, 255);
		needKey(igGameStatus);
		if (graphics == null){
			graphics = MIDlet.graphics;
		}
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// An exception in one state's drawing is printed and dropped, so the loading, dialog,
		// upgrade and tip overlays below still run that frame.
		try {
			switch (igGameStatus) {
			case -2:
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 60);
				drawSound();
				break;
			case 0:// //////////////////// 手机登陆界面
				drawMainPage(graphics);
				drawBackground();
				break;
			case 3:
				drawLogo();
				break;// 滚动条页面
			case 4:// 人物剧情
				drawPlot(graphics);
				break;
			case 7:
				graphics.setColor(0);
				graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
				if (Image.isEmpty(imgMainBG)) {
					imgMainBG = InitIMG.createImage("/menu_newbg.png");
				}
				graphics.drawImage(imgMainBG, ScreenWidth / 2, ScreenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
				igMainCanvas.drawRoleInfoPanel(graphics);				
				drawMainIcon();
				drawHuoDongExchangeButton();
				xunbaoButton.draw(graphics, ScreenWidth - 60, 215);
				huodongButton.draw(graphics, ScreenWidth - 60, 110);
				if(lotteryCiShu > 0){
					btnLottery.draw(graphics, ScreenWidth - 60, 320);
				}else{
					btnVip.draw(graphics, ScreenWidth - 60, 320);
				}
				if(igMainCanvas.GAME_PLAY_status!=60){
					igMainCanvas.gamePlaying.DrawSmallChats(graphics);
				}
				igMainCanvas.gamePlaying.drawALLMENUS();
				drawLiXianJingYan();
				drawVip(graphics);
				drawVipLottery(graphics);
				drawHuoDongExchange();	
				drawPvPModeSelect(graphics);
				drawPeZhushou();
				if( igMainCanvas.isChargeShow){
					igMainCanvas.drawChargeShow(graphics);
				}
				if(isShowDuihuanma){
					drawDuihuan(graphics);
				}
				if(igMainCanvas.isShowTuiSong()&&!Notices.isShowTieShi&&!Notices.isGongGao&&igMainCanvas.isFristShowTng){
					igMainCanvas.drawTuiSongTiShi(graphics);
				}
				
				igMainCanvas.gameNotice.drawShiShi(graphics);
				break;
			case 8:
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 120);
				drawSearchServer(graphics);
				break;
			case 10:
				drawCreateRole(graphics);
				break;
			case 11:
				drawMainPage(graphics);
				drawBackground();
				drawnameText();
				break;
			case 13:
				drawMainPage(graphics);
				drawBackground();
				drawpwLogin();
				break;// 输入登陆密码初始状态
			case 16:
				drawMainPage(graphics);
				// The state is switched before getServerList, so from the next frame the 121
				// connection wait is drawn.
				igGameStatus = 121;
				getServerList();
				break; // 游戏初始加载平台服务器地址界面
			case 119: {
				igMainCanvas.drawTransparentBJ(graphics, 10);
				String str = MIDlet.getStringInfo(R.string.STRID_10057);
				if (igGameValues % 3 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				} else if (igGameValues % 7 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				} else if (igGameValues % 11 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				} else if (igGameValues % 14 == 0) {
					str = MIDlet.getStringInfo(R.string.STRID_10057);
				}
				// While connecting, the counter climbs and the attempt is dropped at 98. When not
				// connecting, the state goes straight to 121.
				if (MIDlet.netManager.bConneting()) {
					igGameValues++;
					if (igGameValues >= 98) {
						igGameStatus = 121;
						MIDlet.netManager.disConnection();
						getServerList();
						// This break leaves the whole switch, so the 121 code does not run on this
						// frame.
						break;
					}
				} else {
					igGameStatus = 121;
					getServerList();
				}

				igMainCanvas.drawLoading(graphics, igGameValues);
			}
				// 继续执行 121 的连接等待处理
			case 121:// 选完服务器之后，连接对应的网络
				drawMainPage(graphics);
				igGameValues++;
				// After 299 frames in 121 the counter is reset, netStatus is set to -1 and the
				// error text is shown in state 126.
				if (igGameValues >= 299) {
					igGameValues = 0;
					igMainGame.netStatus = -1;
					MainGame.gameInfo = "接入点选择错误，请关闭程序重新启动并选择正确连接方式.";
					setMenuStatus((byte) 126);
					igMainCanvas.changeToMenu();
				}
				igMainCanvas.drawLoading(graphics, igGameValues);
				
				break;

			case 120: // 切换服务器提示页面
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 10);
				if (isRegion) {
					if (MIDlet.netManager.bConneting()) {
						igGameValues = 1;
						if (!igMainGame.ifchangSvr) {
							// seleteNum 1 and 2 send 0xd00. 3 sends 0xd02 only on a reconnect.
							// While switching servers 0xd02 is always sent.
							if (seleteNum == 1) {
								igMainGame.gameSendCmd(0xd00, true);
							} else if (seleteNum == 2) {
								igMainGame.gameSendCmd(0xd00, true);
							} else if (seleteNum == 3) {
								if (isBreakNet) {
									igMainGame.gameSendCmd(0xd02, true);
								} else {
									igMainGame.gameSendCmd(0xd00, true);
								}
							}
						} else {
							igMainGame.gameSendCmd(0xd02, true);
						}
						igGameValues++;
						if (igGameValues >= 399) {
							MainGame.disInfo("reInitNet=:" + igGameValues);
							igMainGame.reInitNet(0);
						}
						// Cleared after one send, so the command goes out once per region entry.
						isRegion = false;
					}
				}
				igMainCanvas.drawLoading(graphics, igGameValues);
				break;

			case 125:// 点击进入服务器之后的转圈页面
				drawMainPage(graphics);
				igMainCanvas.drawTransparentBJ(graphics, 10);
				if (ifSending) {
					igMainCanvas.drawLoading(graphics, igGameValues);
					cmdWhile();
				} else {
					igMainCanvas.drawNetInfo(graphics, MIDlet.getStringInfo(R.string.STRID_10055));
				}
				break;
			
			case 126:
				igMainCanvas.drawNetInfo(graphics,MainGame.gameInfo);
				break;

			case 1009:// /// 战斗界面
				igMainCanvas.gameFight.igDisplay();
				if ((igMainCanvas.GAME_PLAY_status != 0
						&& igMainCanvas.GAME_PLAY_status != -128)) {
					igMainCanvas.gamePlaying.drawALLMENUS();
				}
				break;
			case 1011:
				drawMainPage(graphics);
				if (mainPageState == 5) {
					igGameStatus = -2;
					if ("6503".equals("6505") && !MainGame.readSysDialogStatus()) {
						DialogShow.onCreateDialog(2).show();
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// States 125 and 120 draw their own loading view, so they are left out here to avoid
		// drawing it twice.
		if (isLoading && igGameStatus != 125 && igGameStatus != 120) { // 加载动画
			if (ifSending) {
				igMainCanvas.drawLoading(graphics, igGameValues);
				cmdWhile();
			} else {
				igMainCanvas.drawNetInfo(graphics, MIDlet.getStringInfo(R.string.STRID_10055));
			}
		}

		if (igMainCanvas.isTiShi > 0) {
			int strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
			// The dialog height scales with the screen. For example, ScreenHeight 800 gives 800 *
			// 180 / 480 = 300.
			igMainCanvas.dialogView.drawDialog_Message(graphics, MainGame.gameInfo,
					ScreenWidth / 2, ScreenHeight / 2, 235, ScreenHeight
							* 180 / 480, igMainCanvas.isTiShi, strRow);

			igMainCanvas.gamepve.jianTingTiShi();
		}
		if (igMainCanvas.isPlayUpgradeAni) {
			igMainCanvas.isPlayUpgradeAni = false;
			if (igMainCanvas.upgrade_ani == null) {
				igMainCanvas.upgrade_ani = new Animation(
						"model/shengjidonghua.mdl");
			}
			if (igMainCanvas.upgrade_ani != null) {
				if (igMainCanvas.upgrade_ani.getCurrentAction() != 0)
					igMainCanvas.upgrade_ani.setAction(0, 0);
			}
			if (igMainCanvas.upgrade_ani != null) {

				// The flag stays set until show returns true, so the animation keeps playing
				// across frames.
				igMainCanvas.isPlayUpgradeAni = !igMainCanvas.upgrade_ani
						.show(graphics, ScreenWidth >> 1,
								ScreenHeight >> 1);
			}
		}

		if (Notices.isShowTieShi&&MainGame.xiaoTieShi_strArr.size()>0&&igGameStatus != 0 &&   igGameStatus != 7
				&& igGameStatus != 10
				&& igGameStatus != 13
				&& igGameStatus != 11
				&& igGameStatus != 8
				&& igGameStatus != 100
				&& igGameStatus != 4) {
			 // count runs 0..50 and then resets on the next frame, so the tip index advances every
			 // 52 frames. It wraps to 0 after xiaoTieShi_size - 1.
			 if(count>50){
			    count=0;
			    if(index<MainGame.xiaoTieShi_size-1){
			    	index++;
			    }else{
			    	index=0;
			    }
			 }else{
				 count++;
			 }
		}
	}

	/**
	 * Only the first zone is shown, and it needs at least as many servers as there are buttons.
	 * The buttons sit in three columns; for example i = 4 lands at bnx + bnws, bny + bnhs.
	 */
	private void drawSearchServer(Graphics g) {
		g.drawImage(searchServerBG, sbgx, sbgy, Graphics.TOP|Graphics.LEFT);
		g.drawImage(searchServerZi, ScreenWidth / 2, sbgy+6, Graphics.VCENTER | Graphics.HCENTER);

		ZoneInfo zone = zones.get(0);

		if (searchServerBn != null) {
			g.setFontSize(20);
			g.setColor(0);
			for (int i = 0; i < searchServerBn.length; i++) {
				searchServerBn[i].draw(g, bnx + i % 3 * bnws, bny + i / 3 * bnhs);
				g.drawString(zone.servers.get(i).name, bnx + i % 3 * bnws - 10, bny
						+ i / 3 * bnhs, Graphics.VCENTER | Graphics.HCENTER);
			}
			for (int i = 0; i < searchServerBn.length; i++) {
				if (searchServerBn[i].isClickEffectEnd()) {
					searchServerBn[i].clickFinish();
					final ServerInfo server = zone.servers.get(i);
					// The network setup runs on its own thread after 1308 ms. Meanwhile the frame
					// loop is already in state 121 and counting toward its timeout.
					new Thread() {
						@Override
						public void run() {
							try {
								sleep(1308);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							igMainGame.oldSvrID = server.id;
							MainGame.serverURL = server.ServerIP + ":"
									+ server.ServerPort;
							log.i("ServerURL", "======>>>>"
									+ MainGame.serverURL);
							if (MainGame.serverURL != null) {
								// A single direct entry replaces the whole address table, so index
								// 0 is the only server left.
								MainGame.netURL = new String[1][3];
								MainGame.netSvrID = new byte[1];
								MainGame.netTagID = new byte[1];
								MainGame.netURL[0][0] = "direct";
								MainGame.netURL[0][1] = MainGame.serverURL;
								MainGame.netURL[0][2] = "闲";
								MainGame.netSvrID[0] = 0;
								MainGame.netTagID[0] = 51;
								igMainGame.gameInitNet();
							}
						}
					}.start();
					igGameStatus = 121;
					igMainGame.ifchangSvr = true;
					clearSerchServerRes();
					// The resources were just released, so returning stops the loop from touching
					// the other buttons.
					return;
				}
			}
		}
	}

	public void drawBackground() {
		
	// The buttons slide up 20 px per frame and stop at 110, which takes 6 frames (20, 40, 60, 80,
	// 100, 110).
	sm_offy += 20;
	if (sm_offy >= 110) {
		sm_offy = 110;
	}
	if (menu != null) {
		// While switching servers, menu[5] takes the slot of menu[2]. Any finished click goes to
		// keyMenu.
		if (igMainGame.ifchangSvr) {
			menu[5].draw(graphics, signmenu_x[2], signmenu_y[2] - sm_offy);
			menu[4].draw(graphics, signmenu_x[4], signmenu_y[4] - sm_offy);
			if (menu[5].isClickEffectEnd()) {
				menu[5].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (menu[4].isClickEffectEnd()) {
				menu[4].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			menu[2].draw(graphics, signmenu_x[2], signmenu_y[2] - sm_offy);
			if (menu[2].isClickEffectEnd()) {
				menu[2].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menu[4].draw(graphics, signmenu_x[4], signmenu_y[4] - sm_offy);
			if (menu[4].isClickEffectEnd()) {
				menu[4].clickFinish();
				try {
					keyMenu();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	}
	
}
