package Business;
import Sdk.net.Pay;
import com.sdk.downjoy.R;
import java.lang.reflect.Array;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GameMenu extends ICanvas implements AfterTextInterface {
	public static byte  seleteNum=0;

	public Button[] selectBns;
	public byte[] selectEnterMoneyType;
	public int[] selectLevelID;
	public int[] selectEnterMoney;
	public short big4_num;
	public int zcd_zinum;
	public boolean isShowShiliantaZhushou;
	public Image peShiliantaZhushouBg;
	public Image peHuangImg,peChengImg,peLanImg,peHuiImg;
	private Button peCloseBn;
	public int peCurrentLevel;
	public int peFightLimitNumber;
	int pex,pey;
	int pebnx,pebny,pebns;
	public int selectLevelIDIndex;


	private Image login_LoginBG;
	private Image login_LoginGame;
	private Image login_UserName;
	private Image login_Password;
	private Image login_Register;

	private Image login_RegisterBG;
	private Image login_RegisterInfoBG;
	private Image login_RegisterUserName;
	private Image login_InputPassword;
	private Image login_ConfirmPassword;

	public String username;

	String zcName;
	String passOne;
	String passTwo;

	public void drawPeZhushou() {
		if(isShowShiliantaZhushou){
			igMainCanvas.drawTransparentBJ(graphics, 100);
			graphics.drawImage(peShiliantaZhushouBg, pex, pey, 20);
			graphics.drawImage(igMainCanvas.gamePlaying.imgPlayerListHeads.get(igMainGame.ogMember.ogmHead), pex+35, pey+75, 20);
			graphics.drawDepictRimFont("本日挑战机会: "+peFightLimitNumber, pex+126, pey+73, 0, 3470074, 19, 20);
			graphics.drawDepictRimFont("当前所在层: "+peCurrentLevel, pex+126, pey+116, 0, 3470074, 19, 20);

			// selectBns, selectLevelID, selectEnterMoneyType and selectEnterMoney are read by the
			// same index and must be the same length. Money type 0 shows the jinbi icon; any other
			// value shows zuanShi.
			for(int i=0;i<selectBns.length;i++){
				selectBns[i].draw(graphics, pebnx+138, pebny+21+pebns*i);
				graphics.drawString("从"+selectLevelID[i]+"层开始", pebnx+34, pebny+9+pebns*i, 0, 20, 20);
				if(selectEnterMoneyType[i]==0){
					graphics.drawImage(igMainCanvas.jinbi, pebnx+162, pebny+21+pebns*i, 3);
				}else{
					graphics.drawImage(igMainCanvas.zuanShi, pebnx+162, pebny+21+pebns*i, 3);
				}
				graphics.drawString("X"+selectEnterMoney[i], pebnx+190, pebny+9+pebns*i, 0, 20, 20);
			}
			peCloseBn.draw(graphics, pex+300, pey+30);
			listenToPeZhuShou();
		}
	}

	public void listenToPeZhuShou() {
		// Return at once because clearPeZhushouRes nulls selectBns, and the loop below would then
		// fail.
		if(peCloseBn.isClickEffectEnd()){
			peCloseBn.clickFinish();
			clearPeZhushouRes();
			isShowShiliantaZhushou=false;
			return;
		}
		for(int i=0;i<selectBns.length;i++){
			if(selectBns[i].isClickEffectEnd()){
				selectBns[i].clickFinish();
				big4_num=(short) 7;
				zcd_zinum=0;
				// The index is stored before igKeyPress so the key handler can read the chosen
				// start level.
				selectLevelIDIndex=i;
				igKeyPress(16384);
				clearPeZhushouRes();
				isShowShiliantaZhushou=false;
				// The break is required: selectBns is null after clearPeZhushouRes.
				break;
			}
		}
	}


	/**
	 * While the dialog is open every release is consumed (returns true), even outside its buttons,
	 * so the screen behind gets none.
	 */
	public boolean pointerPeReleased(int x, int y) {
		if(isShowShiliantaZhushou){
			if(!peCloseBn.isClickButton(x, y, (byte) 1)){
				for(int i=0;i<selectBns.length;i++){
					if(selectBns[i].isClickButton(x, y, (byte) 0)){
						break;
					}
				}
			}
			return true;
		}
		return false;
	}

	public void initPeZhushouRes() {
		peShiliantaZhushouBg = InitIMG.createImage("/pe_shiliantazhushou.png");
		peHuangImg = InitIMG.createImage("/pe_huang.png");
		peChengImg = InitIMG.createImage("/pe_cheng.png");
		peLanImg = InitIMG.createImage("/pe_lan.png");
		peHuiImg = InitIMG.createImage("/pe_hui.png");

		peCloseBn = new Button(igMainCanvas.imgClose, 0);
	}

	/**
	 * Must follow initPeZhushouRes; every image here is dereferenced without a null check.
	 */
	public void clearPeZhushouRes() {
		peShiliantaZhushouBg.destroyImage();
		peHuangImg.destroyImage();
		peChengImg.destroyImage();
		peLanImg.destroyImage();
		peHuiImg.destroyImage();
		selectBns=null;
		peCloseBn=null;
	}


	public void drawpwLogin() {
		// -1 picks a prompt by which of NameString and username are empty; -2 has its own prompt.
		if(seleteNum == -1 || seleteNum == -2){
			if(seleteNum == -1){
				if(igMainCanvas.gameWorld.NameString.equals("") && username.equals("")){
					MIDlet.getStringInfo(R.string.STRID_10297);
				}else if(username.equals("")){
					MIDlet.getStringInfo(R.string.STRID_10101);
				}else{
					MIDlet.getStringInfo(R.string.STRID_10102);
				}
			}else if(seleteNum == -2){
				MIDlet.getStringInfo(R.string.STRID_10103);
			}
		}

		igMainCanvas.drawTransparentBJ(graphics, 120);
		int c = graphics.getColor();
		Font font = graphics.getFont();
		// Centred panel origin; on a 480x320 screen this gives (87, 56).
		int bgx = ScreenWidth / 2 - 153;
		int bgy = ScreenHeight / 2 - 104;
		graphics.drawImage(login_LoginBG, bgx, bgy, 20);
		graphics.drawImage(login_LoginGame, ScreenWidth / 2, bgy + 6, 3);
		graphics.drawImage(login_UserName, bgx + 37, bgy + 54, 20);
		graphics.fillRoundRect(bgx + 101, bgy + 48, 172, 37, 20, 20, 0, 120);
		graphics.drawDepictRimFont(username, bgx + 104, bgy + 48 + 18, 0, 0xffffff, 0x14, 6);
		graphics.drawImage(login_Password, bgx + 37, bgy + 106, 20);
		graphics.fillRoundRect(bgx + 101, bgy + 99, 172, 37, 20, 20, 0, 120);
		if(igMainCanvas.gameWorld.NameString.length() > 0){
			// mask the password with asterisks
			String str="";
			if(str =="")
			{
				for(int i=0;i<igMainCanvas.gameWorld.NameString.length();i++){
					str = str + "*";
				}
			}
			graphics.drawDepictRimFont(str, bgx + 104, bgy + 99 + 18, 0, 0xffffff, 0x14, 6);
		}


		igMainCanvas.dialogView.dialogTishi_quedingBn.draw(graphics, ScreenWidth/2-84, bgy + 196);
		igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(graphics, ScreenWidth/2+84, bgy + 196);
		if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()){
			igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
			// Confirm is reported as key 1024 and cancel as 2048, the same codes drawnameText
			// uses.
			igKeyPress(1024);
		}
		if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()){
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
			igKeyPress(2048);
		}

		// Restores the alpha, colour and font changed by the overlay and text drawing above.
		graphics.setAlpha(255);
		graphics.setColor(c);
		graphics.setFont(font);
	}

	public void drawnameText() {
		if(seleteNum == -1)
		{
			if(seleteNum == -1){
			}
		}else{

			igMainCanvas.drawTransparentBJ(graphics, 120);
			int c = graphics.getColor();
			Font font = graphics.getFont();
			int bgx = ScreenWidth / 2 - 172;
			int bgy = ScreenHeight / 2 - 107;
			int infox = ScreenWidth / 2 - 156;
			int infoy = ScreenHeight / 2 - 91;
			graphics.drawImage(login_RegisterBG, bgx, bgy, 20);
			graphics.drawImage(login_RegisterInfoBG, infox, infoy, 20);
			graphics.drawImage(login_Register, ScreenWidth / 2, bgy + 9, 3);
			graphics.drawImage(login_RegisterUserName, bgx + 43, bgy + 46, 20);
			graphics.fillRoundRect(bgx + 141, bgy + 41, 164, 35, 20, 20, 0, 120);
			graphics.drawDepictRimFont(zcName, bgx + 144, bgy + 41 + 17, 0, 0xffffff, 0x14, 6);
			graphics.drawImage(login_InputPassword, bgx + 43, bgy + 93, 20);
			graphics.fillRoundRect(bgx + 141, bgy + 89, 164, 35, 20, 20, 0, 120);
			if(passOne.length() > 0){

				String str="";
				if(str =="")
				{
					for(int i=0;i<passOne.length();i++){
						str = str + "*";
					}
				}
				graphics.drawDepictRimFont(str, bgx + 144, bgy + 89 + 17, 0, 0xffffff, 0x14, 6);
			}
			graphics.drawImage(login_ConfirmPassword, bgx + 43, bgy + 141, 20);
			graphics.fillRoundRect(bgx + 141, bgy + 136, 164, 35, 20, 20, 0, 120);
			if(passTwo.length() > 0){

				String str="";
				if(str =="")
				{
					for(int i=0;i<passTwo.length();i++){
						str = str + "*";
					}
				}
				graphics.drawDepictRimFont(str, bgx + 144, bgy + 136 + 17, 0, 0xffffff, 0x14, 6);

			}

			igMainCanvas.dialogView.dialogTishi_quedingBn.draw(graphics, ScreenWidth/2-115, bgy + 204);
			igMainCanvas.dialogView.dialogTishi_quxiaoBn.draw(graphics, ScreenWidth/2+115, bgy + 204);
			if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickEffectEnd()){
				igMainCanvas.dialogView.dialogTishi_quedingBn.clickFinish();
				igKeyPress(1024);
			}
			if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickEffectEnd()){
				igMainCanvas.dialogView.dialogTishi_quxiaoBn.clickFinish();
				igKeyPress(2048);
			}

			graphics.setColor(c);
			graphics.setFont(font);
		}
	}

	private void loginGame(boolean ifSelectCMNET) {
		// Status 121 fetches the server list; 16 is used when CMNET was chosen but no connection
		// is up.
		if(MIDlet.netManager.bConneting() || !ifSelectCMNET){
			igGameStatus = 121;
			getServerList();
		}
		else{
			igGameStatus = 16;
		}
	}

	public void getServerList(){
		new Thread(){
			public void run(){
				try{
					// This runs on its own thread so the canvas keeps drawing; it waits 1308 ms
					// before any network work.
					sleep(1308);
				}
				catch(InterruptedException e){
				}
				if(MainGame.serverURL != null){
					// One row of three columns: type, URL, and a third field, with server id 0 and
					// tag id 51.
					int[] sizes = { 1, 3 };
					MainGame.netURL = (String[][])Array.newInstance(String.class , sizes); 
					MainGame.netSvrID = new byte[1];
					MainGame.netTagID = new byte[1];
					MainGame.netURL[0][0] = "direct";
					MainGame.netURL[0][1] = MainGame.serverURL;
					MainGame.netURL[0][2] = "闲";
					MainGame.netSvrID[0] = 0;
					MainGame.netTagID[0] = 51;
					igMainGame.gameInitNet();
				}
				else{
					String ret = Pay.getLoginInfo("http://config.example/getURL.jsp?apid="
							+ MainGame.aid + "&u=" + igMainGame.union + "&uid="
							+ igMainGame.ogMember.ogmUID + "&mode="
							+ (MainGame.ifcmwap ? 1 : 0) + "&imei=" + igMainGame.imei,
							MainGame.ifcmwap);
					if(ret != null){
						String s = Pay.CenterStr(ret,"hRet=",13);
						// Stays -1 when hRet is missing or not numeric, so a malformed reply takes
						// the failure branch.
						byte status = -1;
						try{
							status = Byte.parseByte(s);
						}
						catch(Exception e){
						}
						if(status <= 0){
							String hRet = Pay.CenterStr(ret,"info=",13);
							MainGame.gameInfo = hRet;
							if(hRet.equals(""))
								MainGame.gameInfo = "[-1]接入点选择错误，请关闭程序重新启动并选择正确连接方式."; 
							igMainGame.netStatus = 0;
							igMainCanvas.changeToMenu();
							// writeifFirst runs while the field reads false; the field is then set
							// back to true for the rest of this session.
							if(igMainGame.ifFirst)
							{
								igMainGame.ifFirst = false;
								igMainGame.writeifFirst();
								igMainGame.ifFirst = true;
							}
						}
						else{
							// The reply's ip becomes serverURL, so the recursive call takes the
							// non-null branch and builds the single direct entry.
							MainGame.serverURL = Pay.CenterStr(ret,"ip=",13);
							getServerList();
						}
					}
					else
					{
						MainGame.gameInfo = "[-2]接入点选择错误，请关闭程序重新启动并选择正确连接方式.";
						igMainGame.netStatus = 0;
						igMainCanvas.changeToMenu();
						if(igMainGame.ifFirst)
						{
							igMainGame.ifFirst = false;
							igMainGame.writeifFirst();
							igMainGame.ifFirst = true;
						}
					}
				}
			}
		}.start();
	}
	
	public void getServerDir(String ret){
		String s = Pay.CenterStr(ret,"hRet=",13);
		byte status = -1;
		try{
			status = Byte.parseByte(s);
		}
		catch(Exception e){
		}
		if(status <= 0){
			String hRet = Pay.CenterStr(ret,"info=",13);
			MainGame.gameInfo = hRet;
			if(hRet.equals("")) MainGame.gameInfo = "服务器列表数据异常，请稍候再试";
			igMainGame.netStatus = 0;
			igMainCanvas.changeToMenu();
			if(igMainGame.ifFirst)
			{
				igMainGame.ifFirst = false;
				igMainGame.writeifFirst();
				igMainGame.ifFirst = true;
			}
			return;
		}
		int selectIndex = -1;
		String[] stypes = { "荐", "新", "火", "满", "未开放" };
		String hRet = Pay.CenterStr(ret,"ip=",13);
		final String type = Pay.CenterStr(hRet, "", 59);
		Pay.CenterStr(hRet.substring(hRet.indexOf(";")),";",13);
		// A positive hRet is the server count: it sizes every per-server array and the loop below.
		// As a byte it is at most 127.
		int[] sizes = { status, 3 };
		MainGame.netURL = (String[][])Array.newInstance(String.class , sizes); 
		MainGame.serverNames = new String[status];
		MainGame.netSvrID = new byte[status];
		MainGame.netTagID = new byte[status];
		// each entry "svrN=" holds: tag;server id;type index;...;name
		for (int i = 0; i < status; i++) {
			hRet = Pay.CenterStr(ret, "svr" + (i + 1) + "=", 13);
			MainGame.netTagID[i] = Byte.parseByte(hRet.substring(0, hRet
					.indexOf(";")));
			hRet = Pay.CenterStr(hRet, ";", 13);
			MainGame.netSvrID[i] = Byte
					.parseByte(hRet.substring(0, hRet.indexOf(";")));
			// The entry whose server id equals the saved urlIndex is remembered; if several match,
			// the last one wins.
			if (MainGame.netSvrID[i] == MainGame.urlIndex)
				selectIndex = i;
			hRet = Pay.CenterStr(hRet, ";", 13);
			MainGame.netURL[i][0] = type;
			MainGame.netURL[i][1] = MainGame.serverURL;
			MainGame.netURL[i][2] = hRet.substring(0, hRet.indexOf(";"));
			hRet = Pay.CenterStr(hRet, ";", 13);
			MainGame.serverNames[i] = hRet.substring(hRet.indexOf(";") + 1,
					hRet.length());
			// The third field indexes stypes, so it must be 0 to 4. A non-numeric tag or id field
			// makes Byte.parseByte throw NumberFormatException, and nothing in this method catches
			// it.
			MainGame.serverNames[i] += " ["
					+ stypes[Integer.parseInt(MainGame.netURL[i][2])]
					+ "]";
		}
		
		// On first launch entry 0 is always used and login starts at once, bypassing the saved
		// selection.
		if(igMainGame.ifFirst){
			MainGame.urlIndex = 0;
			igMainGame.loginGame();
			return;
		}else if(selectIndex > -1){
			igGameStatus = 9;
			MainGame.urlIndex = (byte)selectIndex;
		}
		else{
			igGameStatus = 8;
			
			// With exactly one server and no saved match, the list is skipped and login starts
			// with entry 0.
			if(status==1){
				MainGame.urlIndex = 0;
				igMainGame.netInfo = "\u767b\u5f55\u6e38\u620f\u670d\u52a1\ufffd?..";
				igGameValues = 0;
				igGameStatus=120;
				isRegion=true;
				igMainGame.loginGame();
			}
		}
	
	}

	/**
	 * Only ConnectionNotFoundException is caught; any other exception from platformRequest
	 * propagates to the caller.
	 */
	public void moreGame() throws java.lang.Exception {
		try {
			MIDlet.platformRequest("http://portal.example/more.jsp?apid="
					+ MainGame.aid + "&u=" + igMainGame.union);
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void quitGame() {
		MainCanvas.ifRun = false;
	}
}
