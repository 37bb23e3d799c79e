package Business;
import Business.utils.ImageUtil;

import android.content.Context;
import android.os.Bundle;

import com.downjoy.CallbackListener;
import com.downjoy.DownjoyError;
import com.downjoy.util.Util;
import com.sdk.downjoy.R;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMenu extends ICanvas implements AfterTextInterface{
	private Image imgSelectPlayerBG;
	private Image imgSelectPlayerGirl;
	private Image imgSelectPlayerBoy;
	private Image imgSelectPlayerTitle;
	private Image imgSelectPlayerEnterNamePanel;
	private Image imgSelectPlayerLogo1;
	private Image imgSelectPlayerLogo2;
	public String username;
	public String createName;
	private Button btnStartGame;
	private Button[] btnPlayerCard;
	private Image imgRoleDirBack;
	private Image[] imgPlayerCard;
	private int[][] playerCardPos;
	private float playerCardScale;
	private int curSelectPlayer;
	private String []roleInfoDir;
	byte denglu_biaoshi;
	
	private Image login_InputPassword;
	private Image login_ConfirmPassword;
	private Image login_Password;
	private Image login_UserName;
	private Image login_Register;
	private Image login_RegisterUserName;
	private Image login_LoginGame;
	private Image login_LoginBG;
	private Image login_RegisterBG;
	private Image login_RegisterInfoBG;
	private int rdw,rdh;
	private int[][] roleInfoPosition;
	public byte gamePveDownState ;
	public byte gameHomeDownState ;
	public Hashtable<Byte, Vector<Skill>> allPlayerTianFuSkillInfo;
	public OMember seletePlay;
	public byte isSameNickName;
    public String downjoyMid;
    public String downjoyUsername;
    public String downjoyNickname;
    public String downjoyToken;
    private void initSelectPlayer() {
		// Selecting a player uses a 260 px box width. clearSelectPlayer puts it back to 320.
		in_Kuang_Width = 260;
		sp_word = InitIMG.createImage("/xuanzejuese.png");
		sp_bottom_logo = InitIMG.createImage("/fengmxiaozi.png");
		sp_gf_dengjiword = InitIMG.createImage("/gf_dengji.png");
	}
	private void clearSelectPlayer() {
		in_Kuang_Width = 320;
		sp_word.destroyImage();
		sp_bottom_logo.destroyImage();
		sp_gf_dengjiword.destroyImage();
	}
	
	//处理选择服务器部分
	private VerticalPageData pageData;
	private void initSelectServer() {
		pageData.initData();
	}

		static public byte seleteNum = 0;
		boolean isInitMainList;
		public Vector<Button> mainButtons;
		private Image imgMainBG;
		private Image sp_word;
		private Image sp_bottom_logo;
		private int in_Kuang_Width;
		
		private Image sp_gf_dengjiword;
	
		String zcName;
		public  short big4_num;
		//密码
		String passOne;
		String passTwo;

	public void setMenuStatus(byte i){
		igGameStatus = i;
	}

	public void startGame(){
		toMap();
	}
	
	/**
	 * Every branch that changes screen stores big4_num + 10 in toMap. Most branches do nothing
	 * while MainCanvas.ifGoXinshou is set.
	 */
	public void toMap(){
		igMainGame.netCmd = -1;
		igMainCanvas.GAME_PLAY_status = 0;
		switch (igMainGame.tomapType) {
		case 10:
			if(!MainCanvas.ifGoXinshou){
				igMainGame.toMap = (short)(big4_num + 10);
				igMainCanvas.iCanvas = igMainCanvas.gameHome;
				ClearPngThread.getInstance().putClear(this);
				igMainCanvas.gameHome.initHome();
				igMainCanvas.gameHome.initHomeBg();
				igMainCanvas.iGamePre = this;
				ClearPngThread.getInstance().putInit(igMainCanvas.gameHome);
				igMainCanvas.iGameNext = igMainCanvas.gameHome;
				igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID + "");
				igMainCanvas.gameHome.playerLandID = igMainGame.ogMember.ogmUID;
				igMainCanvas.gameHome.roomType = 1;
				igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
				igMainCanvas.shop_type = 0;
			}
			break;
		case 11:
			if(!MainCanvas.ifGoXinshou){
				igMainCanvas.iCanvas = igMainCanvas.gamePractice;
				ClearPngThread.getInstance().putClear(this);
				igMainCanvas.gamePractice.init(11);
				ClearPngThread.getInstance().putInit(igMainCanvas.gamePractice);
				igMainGame.readInfo();
				igMainGame.toMap = (short)(big4_num + 10);
			}
			break;
		case 13:
			if(MainCanvas.ifGoXinshou){
				igMainGame.readInfo();
				if (igMainCanvas.gamePlaying.xinshou_state <= 4) {
					igMainCanvas.gamePlaying.xinshou_state = 3;
					MainCanvas.isshow_hand = true;
				}
				igMainGame.writeInfo();
			}
			// This read runs on every path through case 13, including right after the tutorial
			// branch has written its state.
			igMainGame.readInfo();
			igMainGame.gameSendCmd(6602, true);
			break;
		case 14:
			// isLoading is set even when changToSHANGCHENG does nothing because ifGoXinshou is
			// set.
			isLoading = true;
			changToSHANGCHENG(this,0);
			break;
		case 15:
			if(!MainCanvas.ifGoXinshou){
				igMainCanvas.iCanvas = igMainCanvas.gamepve;
				ClearPngThread.getInstance().putClear(this);
				igMainCanvas.gamepve.igInit();
				igMainGame.readInfo();
				igMainGame.toMap = (short)(big4_num + 10);
			}
			break;
		case 16:
			igMainCanvas.iCanvas = igMainCanvas.gameGuild;
			ClearPngThread.getInstance().putClear(this);
			igMainCanvas.gameGuild.igInit();
			igMainGame.readInfo();
			igMainGame.toMap = (short)(big4_num + 10);
			break;
		case 17:

				igMainCanvas.gamePeirasmos.askTowerInfomation=1;
				igMainGame.gameSendCmd(9101,true);
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * The whole switch to the shop is skipped while ifGoXinshou is set.
	 */
	public void changToSHANGCHENG(ICanvas temCanvas,int shopTyp){
		if(!MainCanvas.ifGoXinshou){
			igMainCanvas.gameShangcheng.igInit();
			igMainGame.readInfo();
			igMainGame.toMap = (short)(big4_num + 10);
			igMainCanvas.shop_type = 0;
			igMainCanvas.changShop_GoodsType(0, 1, 1);
			igMainCanvas.shop_ExitType = shopTyp;
			igMainCanvas.GAME_PLAY_status = 53;
		}
	}
	@Override
	public void igClear() {
		imgSelectPlayerBG.destroyImage();
		// Marks the main list for rebuilding on the next init, since its buttons are removed
		// below.
		isInitMainList = true;
		
		login_LoginGame.destroyImage();
		login_Password.destroyImage();
		login_ConfirmPassword.destroyImage();
		login_InputPassword.destroyImage();
		login_UserName.destroyImage();
		login_Register.destroyImage();
		login_RegisterUserName.destroyImage();
		
		login_LoginBG.destroyImage();
		login_RegisterBG.destroyImage();
		login_RegisterInfoBG.destroyImage();
		for(int r_satrt = 0; r_satrt < mainButtons.size(); r_satrt ++)
			mainButtons.get(r_satrt).destroyImage();
		for(int r_satrt = 0; r_satrt < mainButtons.size(); r_satrt ++)
			mainButtons.get(r_satrt).destroyImage();
		mainButtons.removeAllElements();
		imgMainBG.destroyImage();
		clearSerchServerRes();
	}//view回收程序资源

	@Override
	public void igInit() {
		initLogin();//初始化登录界面数据
		initMainList();
		initSearchServerRes();
		// The emote images are shared with gamePlaying and are loaded only once. They are files
		// /bq_1_0.png to /bq_1_9.png.
		if(igMainCanvas.gamePlaying.smallChatEmote == null){
			igMainCanvas.gamePlaying.smallChatEmote = new Image[10];
			for ( int i = 0; i < igMainCanvas.gamePlaying.smallChatEmote.length; i ++){
				igMainCanvas.gamePlaying.smallChatEmote[i] = Image.createImage("/bq_1_" + i + ".png");
			}
		}

		// Each download state is 3 when the module id is present and -1 when it is not.
		if(isHaveModeId(1011)){
			gamePveDownState = 3;
		}else{
			gamePveDownState = -1;
		}
		if(isHaveModeId(1016)){
			gameHomeDownState = 3;
		}else{
			gameHomeDownState = -1;
		}
	}

	//处理主菜单选项
	private void keyMenu() throws Exception {
		switch (seleteNum) 
		{
		case 1:
			//登录
			igMainGame.initServerURL();
			// A single server entry is built only when a URL was resolved. Otherwise the existing
			// server lists are left as they are.
			if(MainGame.serverURL!=null)
			{
				MainGame.netURL=new String[1][3];
				MainGame.netSvrID=new byte[1];
				MainGame.netTagID=new byte[1];
				MainGame.netURL[0][0]="direct";
				MainGame.netURL[0][1]=MainGame.serverURL;
				MainGame.netURL[0][2]="闲";
				MainGame.netSvrID[0]=(byte)0;
				MainGame.netTagID[0]=51;
				igMainGame.InitNetCon();
			}
			igMainGame.readInfo();
			denglu_biaoshi = 1;
			igMainCanvas.gameWorld.NameString = "";
			Notices.isShowTieShi = true;
			Context context = MIDlet.mainView.getContext();
			CallbackListener callbackListener = new CallbackListener(){
					@Override
					public void onLoginSuccess(Bundle bundle) {
						String memberId = bundle.getString("dj_mid");
						String username = bundle.getString("dj_username");
						String nickname = bundle.getString("dj_nickname");
						String token = bundle.getString("dj_token");
						downjoyMid = memberId;
						downjoyUsername = username;
						downjoyNickname = nickname;
						downjoyToken = token;
						// Only a successful SDK login moves the menu on, to status 16. Both error
						// callbacks only show an alert and leave the status unchanged.
						igGameStatus = 16;
					};
				
					@Override
					public void onLoginError(DownjoyError error) {
						int errorCode = error.getMErrorCode();
						String errorMsg = error.getMErrorMessage();
						Util.alert(context, "onLoginError:" + errorCode + "|" + errorMsg);
					}
					
					@Override
					public void onError(Error error) {
						String errorMessage = error.getMessage();
						Util.alert(context, "onError:" + errorMessage);
					};
				};
			MIDlet.downjoy.openLoginDialog(context, callbackListener);
			break;
		case 2:
			zcName = "";
			passOne = "";
			passTwo = "";
			igGameStatus = 11;
			denglu_biaoshi = 0;
			Notices.isShowTieShi = true;
			break;
		case 3:
			if(igMainGame.firstGame)
			{
				// 注册
				denglu_biaoshi = 0;
				// When the first-time guest has no name yet, the fixed name "111111" is used.
				if(igMainCanvas.gameWorld.NameString.equals(""))
				{
					igMainCanvas.gameWorld.NameString = "111111";
				}
			}
			else{
				//老游戏玩家点击游客的时候
				igMainGame.readInfo();
				denglu_biaoshi = 1;
			}
			Notices.isShowTieShi = true;
			loginGame(true);
			break;
		case 4:
			Graphics.makeToast(MIDlet.getStringInfo(R.string.STRID_10296), false);
			break;
		case 5:
			igKeyPress(2048);
			break;
		default:
			break;
		}
	}
	public void temp(){
		if(seletePlay.ani!=null)seletePlay.ani.show(graphics,50, 100);	
	}
	private Image xzJianTou;
	private Image xzBaiFenHao;
	
	//绘制下载信息栏
	private void drawXiaZai(Graphics g,int x,int y,int num){
		int c=g.getColor();
		g.setAlpha(170);
		g.fillRoundRect(x,y, 66, 23,25,25);
		g.drawImage(xzJianTou, x+33, y-25, 3);
		//绘制百分号
		
		if(num>100) num=100;
		if(num<0) num=0;
		g.drawImage(xzBaiFenHao, x+49, y+11, 3);
		
		// Each extra digit shifts the number left so it stays beside the percent sign. For
		// example, "100" starts 2 * (width / 17) px to the left of where "5" starts.
		igMainCanvas.drawShuZi_suo(g, igMainCanvas.imgNumGreenSmall, String.valueOf(num), 
				x + 23 - (String.valueOf(num).length() - 1) * (igMainCanvas.imgNumGreenSmall.getWidth() / 17), y + 2, 
				igMainCanvas.imgNumGreenSmall.getWidth() / 11, igMainCanvas.imgNumGreenSmall.getHeight(),
				5);
		
		// The colour is restored but alpha is forced back to 255, so callers drawing with their
		// own alpha must set it again.
		g.setColor(c);
		g.setAlpha(255);
	}
	
	public void initCreateRoleRes() {
		imgSelectPlayerBG = InitIMG.createImage("/mp_bg.png");
		imgSelectPlayerGirl = InitIMG.createImage("/mp_role_0.png");
		imgSelectPlayerBoy = InitIMG.createImage("/mp_role_9.png");
		imgSelectPlayerTitle = InitIMG.createImage("/createrole_word.png");
		imgSelectPlayerEnterNamePanel = InitIMG.createImage("/createrole_entername_panel.png");
		imgSelectPlayerLogo1 = ImageUtil.zoomIMG(InitIMG.createImage("/mp_logo.png"),0.5f);
		imgSelectPlayerLogo2 = ImageUtil.zoomIMG(InitIMG.createImage("/mp_logo2.png"),0.6f);
		
		btnStartGame = new Button(InitIMG.createImage("/createrole_start.png"), 0);
		imgRoleDirBack = Image.createPanelImg("bg_2.png",rdw,rdh);
		
		imgPlayerCard = new Image[6];
		btnPlayerCard = new Button[6];
		for (int i = 0; i < btnPlayerCard.length; i++) {
			imgPlayerCard[i] = InitIMG.createImage("/createrole_role_" + i + ".png");
			btnPlayerCard[i] = new Button(ImageUtil.zoomIMG(imgPlayerCard[i], 0.7f), 0);
		}
		// Six rows with six columns each, one row per card. Cards 0 and 1 start sliding at once;
		// the other cards wait in state 0 until they are started while drawing.
		playerCardPos = new int[6][6];
		
		playerCardPos[0][0] = 0;
		playerCardPos[0][1] = 105;
		playerCardPos[0][2] = 570;
		playerCardPos[0][3] = 105;
		playerCardPos[0][4] = 80;
		playerCardPos[0][5] = 1;
		
		playerCardPos[1][0] = 0;
		playerCardPos[1][1] = 255;
		playerCardPos[1][2] = 570;
		playerCardPos[1][3] = 255;
		playerCardPos[1][4] = 80;
		playerCardPos[1][5] = 1;
		
		playerCardPos[2][0] = 0;
		playerCardPos[2][1] = 105;
		playerCardPos[2][2] = 444;
		playerCardPos[2][3] = 105;
		playerCardPos[2][4] = 80;
		playerCardPos[2][5] = 0;
		
		playerCardPos[3][0] = 0;
		playerCardPos[3][1] = 255;
		playerCardPos[3][2] = 444;
		playerCardPos[3][3] = 255;
		playerCardPos[3][4] = 80;
		playerCardPos[3][5] = 0;
		
		playerCardPos[4][0] = 0;
		playerCardPos[4][1] = 105;
		playerCardPos[4][2] = 320;
		playerCardPos[4][3] = 105;
		playerCardPos[4][4] = 80;
		playerCardPos[4][5] = 0;
		
		playerCardPos[5][0] = 0;
		playerCardPos[5][1] = 255;
		playerCardPos[5][2] = 320;
		playerCardPos[5][3] = 255;
		playerCardPos[5][4] = 80;
		playerCardPos[5][5] = 0;

		isSameNickName = 0;
	}
	
	public void clearCreateRoleRes() {
		imgSelectPlayerBG.destroyImage();
		imgSelectPlayerGirl.destroyImage();
		imgSelectPlayerBoy.destroyImage();
		imgSelectPlayerTitle.destroyImage();
		imgSelectPlayerEnterNamePanel.destroyImage();
		imgSelectPlayerLogo1.destroyImage();
		imgSelectPlayerLogo2.destroyImage();
		imgRoleDirBack.destroyImage();
		btnStartGame = null;
		btnPlayerCard = null;
		// Card images are destroyed only if they are not empty. The arrays are then set to null,
		// so this must not run again before initCreateRoleRes.
		if (imgPlayerCard != null) {
			for (int i = 0; i < imgPlayerCard.length; i++) {
				if (!Image.isEmpty(imgPlayerCard[i])) {
					imgPlayerCard[i].destroyImage();
					
				}
			}
			imgPlayerCard = null;
		}
		playerCardPos = null;
	}
	private void drawCreateRole(Graphics g) {
		g.drawImage(imgSelectPlayerBG, 0, 0, 20);
		g.drawImage(imgSelectPlayerTitle,428,24,3);
		igMainCanvas.drawBanTouBar(g, 3, 38,644,312,0xffffff, 0, 160,0);
		for (int i = 0; i < btnPlayerCard.length; i++) {
			btnPlayerCard[i].draw(g, playerCardPos[i][0], playerCardPos[i][1]);
			// Card slide state machine: column 0 is current x, 1 is y, 2 is target x, 4 is step
			// per frame and 5 is state (0 waiting, 1 sliding, 2 overshoot, 3 settle, 4 done). The
			// card is drawn before its x is advanced, so each move shows up one frame later.
			switch(playerCardPos[i][5]) {
			case 1:
				playerCardPos[i][0] += playerCardPos[i][4];
				// Clamp to the target so the overshoot in state 2 is always measured from the same
				// x. For example, 8 steps of 80 give 640, which is reset to 570.
				if (playerCardPos[i][0] >= playerCardPos[i][2]) {
					playerCardPos[i][0] = playerCardPos[i][2];
					playerCardPos[i][5] = 2;
				}
				// Only cards 0 and 2 start the next column: once card 0 passes x 300 it starts
				// cards 2 and 3, and card 2 starts cards 4 and 5. At 80 per frame card 0 reaches
				// 320 on its 4th step. i + 3 stays within the six rows only because i is at most 2
				// here.
				if (i % 2 == 0 && i < 3) {
					if (playerCardPos[i][0] >= 300) {
						playerCardPos[i + 2][5] = 1;
						playerCardPos[i + 3][5] = 1;
					}
				}
				break;
			case 2:
				// Pulling back 3 px for one frame and then snapping to the target (state 3) gives
				// a small bounce at the end of the slide.
				playerCardPos[i][0] = playerCardPos[i][2] - 3;
				playerCardPos[i][5] = 3;
				break;
			case 3:
				playerCardPos[i][0] = playerCardPos[i][2];
				playerCardPos[i][5] = 4;
				break;
			}
			
			if (btnPlayerCard[i].isClickEffectEnd()) {
				btnPlayerCard[i].clickFinish();
			}
		}
		g.drawImage(imgSelectPlayerGirl, 0, 0, 20);

		g.drawImage(imgSelectPlayerEnterNamePanel, ScreenWidth/2 + 10, ScreenHeight - 60, 3);
		g.drawDepictRimFont(createName, ScreenWidth/2 + 40, ScreenHeight - 50, 0x000000, 0xffffff, 20, 3);
		
		g.drawImage(imgSelectPlayerBoy, ScreenWidth - 80, 115, 3);
		g.drawImage(imgSelectPlayerLogo1, ScreenWidth - 82, ScreenHeight - 95, 3);
		g.drawImage(imgSelectPlayerLogo2, ScreenWidth - 33, ScreenHeight - 95, 3);
		
		btnStartGame.draw(g, ScreenWidth - 80, 208);
		if (curSelectPlayer >= 0) {
			// Scale grows by 0.2 per frame and is capped at 0.3. The first frame draws the card at
			// 0.9. From the second frame on, the card is drawn unscaled, which matches 0.7 + 0.3,
			// and the role info appears.
			playerCardScale += 0.2f;
			if (playerCardScale >= 0.3f) {
				playerCardScale = 0.3f;
				g.drawImage(imgPlayerCard[curSelectPlayer], playerCardPos[curSelectPlayer][0], playerCardPos[curSelectPlayer][1], 3);
				drawRoleInfo(curSelectPlayer);
			} else {
				g.drawImage(ImageUtil.zoomIMG(imgPlayerCard[curSelectPlayer], 0.7f + playerCardScale), playerCardPos[curSelectPlayer][0], playerCardPos[curSelectPlayer][1], 3);
			}
		}
		if (btnStartGame.isClickEffectEnd()) {
			btnStartGame.clickFinish();
			// The missing card is checked before the empty name, so only one hint is shown at a
			// time. The create command is sent only when both are set.
			if(curSelectPlayer == -1)
			{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo ="\u8bf7\u5148\u9009\u62e9\u6b66\u5c06\u5361\u8f93\u5165\u89d2\u8272\u540d\u79f0\u540e\u518d\u5f00\u59cb\u6e38\u620f\uff01";
			}
			else
			{
				if(createName.equals(""))
				{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo ="\u8bf7\u8f93\u5165\u89d2\u8272\u540d\u79f0\u540e\u518d\u5f00\u59cb\u6e38\u620f\uff01";
				}
				else
				{
					igMainGame.ogMember.ogmName = createName;
					// The card index 0..5 is sent directly as the role type.
					igMainGame.ogMember.ogmType = (byte)curSelectPlayer;
					igMainGame.gameSendCmd(3334, true);
				}

			}
		}
	}
	private void keyInCreateRolePressed(int x, int y) {

	}
	private void KeyInCreateRoleDragged(int x,int y)
	{

	}

	private void drawRoleInfo(int face) {
		graphics.drawImage(imgRoleDirBack, roleInfoPosition[face][0], roleInfoPosition[face][1], 20, 190);
		igMainCanvas.newCutString.drawRowText(graphics, roleInfoDir[face], 18,roleInfoPosition[face][0] + 10, roleInfoPosition[face][1] + 10,rdw - 20, rdh, 20, 0xffffff ,0);
		graphics.drawDepictRimFont("\u5929\u8d4b\u6280\u80fd:", roleInfoPosition[face][0]+10, roleInfoPosition[face][1] + 190, 0, 0xffffff, 18, 20);

		int skx= roleInfoPosition[face][0] + 40,sky= roleInfoPosition[face][1] + 220,skws=86;
		// The key must be boxed as a Byte. An Integer key for the same number would not match any
		// Hashtable entry.
		Vector<Skill> playerTianfuSkill = allPlayerTianFuSkillInfo.get((byte)face);
		for(int i=0;i<playerTianfuSkill.size();i++){
			Skill skill = playerTianfuSkill.get(i);
			// Skill icons are placed 86 px apart, so skill 2 sits at skx + 172.
			igMainCanvas.drawGoodsIcon(graphics, skill.ImageID,skx+skws*i, sky, 17);
			graphics.drawDepictRimFont(skill.EquipName, skx+skws*i, sky + 40, 0, 0xffffff, 18,17);
		}
		if (igMainCanvas.isShowDialog){
			igMainCanvas.dialogView.drawDialogBJ(graphics, ScreenWidth / 2,
					ScreenHeight / 10, -1 , 400, 1);
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
				igMainCanvas.dialogCloseBn.clickFinish();
				igMainCanvas.dialogView.isMove = false;
				igMainCanvas.isShowDialog = false;
				igMainCanvas.isGoods_OK = -1;
				igMainCanvas.renwu_chaNum = 0;
			}
		}
	}

}
