/*
 * Draws a scrollable two-column grid of friend tiles over a background panel and turns taps on it
 * into per-friend actions. igInit loads the panel and button images, initFriend reads
 * igMainGame.frienderList and caches one head image per distinct head key, and igDisplays paints
 * each frame and runs a button's action once its click effect ends. Press, drag and release share
 * m_sx/m_sy, tmpy and moveY: a drag scrolls the grid, and a release near the press point selects a
 * friend, writes its id and name into mgHasttable and opens a five-button popup. The popup's
 * actions read those table entries, and igClear frees the images and the head cache.
 */
package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

public class FriendList extends ICanvas {
	public static final byte FRIEND_START = -1;
	public static final byte FRIEND_DEFAULT = -2;
	public static final byte FRIEND_END = -3;
	public static final byte FRIEND_MESSAGE = 0;
	public static final byte FRIEND_EMAIL = 1;
	public static final byte FRIEND_DELETE = 2;
	public static final byte FRIEND_YAOQING = 3;
	public static final byte FRIEND_FANGWEN = 4;
	public static final byte FRIEND_CHAKAN = 5;
	public static final byte FRIEND_TIAOZHAN = 6;
	public static byte LOC_ZHANCHANG = 0;
	public static byte LOC_HOME = 1;

	public static final byte KJ_DEFAULT = 0;
	public static final byte KJ_OUT = 1;
	public static final byte KJ_SHOW = 2;
	public static final byte KJ_IN = 3;

	public static int friend_ziX = 0;
	public static int friend_x = 0;
	public static boolean isFriendMove = false;
	/**
	 * Set by init and compared against LOC_ZHANCHANG in confirm.
	 */
	private byte location;
	private Image m_BackPic;
	private Image m_InfoPic;
	private int m_ex;
	private int m_ey;
	private int m_sx;
	private int m_sy;
	MenuExitNotify notifyReceiver; // 用于退出接收消息对象
	boolean showfriend_ok = false;
	int friend_ziType = 0;
	private boolean isFriendLeft = true;
	public boolean isFriendDown = false;
	int friend_speed = 120;
	/**
	 * Index in frienderList of the last tapped friend, or -1 for none; used to clear the previous
	 * tile's isClick flag.
	 */
	private int LocUIDS = -1;
	public int friendPlayer_y = 0;
	byte friend_showMaxNum = 5;
	byte friend_showNum = 5;
	int friend_MaxNum = 20;
	byte friend_pai_num = 1;
	byte listNum = -1;
	byte friendListType = FRIEND_DEFAULT;
	byte friendType = -1;
	private Button[] friendBns = null;
	Image gfDengji;
	int KJ_x = 0;
	int KJ_speed = 20;
	public byte friendNum = 0;
	public byte friend_jt_Num = 0;
	boolean isShowFmenu = false;
	public boolean isSiLiao = false;

	private HashMap imgFriendHeads = null;
	private Image m_FriendPanel = null;
	private Image m_FriendWord = null;
	private Image m_InfoPanel = null;

	/**
	 * Panel geometry in pixels; every draw adds igMainCanvas.getMenu_x() horizontally. infox and
	 * infoy derive from bgx and bgy: 172+46 = 218 and 16+38 = 54.
	 */
	private int bgx = 172;
	private int bgy = 16;
	private int bgw = 619;
	private int bgh = 442;
	private int infox = bgx + 46;
	private int infoy = bgy + 38;
	private int infow = 528;
	private int infoh = 357;

	int friendzi_offx = 50;

	int friendOffx = 0;

	/**
	 * Top-left of the first tile, 218+14 = 232 and 54+6 = 60; tiles are eItemws by eItemhs,
	 * showNum per row.
	 */
	int eItemx = infox + 14, eItemy = infoy + 6;
	int eItemws = 251;
	int eItemhs = 100;
	int showNum = 2;
	boolean isClick = false;
	/**
	 * Height of the band tiles are drawn and tapped in; taps outside eItemy to eItemy+itemCliph
	 * are ignored.
	 */
	public int itemCliph = 342;

	/**
	 * tmpy is the last pointer y during a drag; moveY is the grid's vertical scroll offset, kept
	 * between -contentCount and 0.
	 */
	int tmpy = 0;
	int moveY = 0;
	/**
	 * Scroll extent in pixels; dragging does nothing while it is 0 or less.
	 */
	public int contentCount = 0;

	public FriendList(MainCanvas canvas, MainGame game) {
		this.igMainCanvas = canvas;
		igMainGame = game;
	}

	public void initFriend() {
		friend_MaxNum = igMainGame.frienderList.size();
		// friend_showNum is the friend count up to 5, otherwise friend_showMaxNum.
		if (friend_MaxNum <= 5) {
			friend_showNum = (byte) friend_MaxNum;
		} else {
			friend_showNum = friend_showMaxNum;
		}
		friendNum = 1;
		friend_x = 0;
		friend_ziX = 0;
		isFriendLeft = false;
		listNum = -1;
		
		// A new map on each call, keyed by ogmHead, so friends sharing a head load its image once;
		// igClear expects this map to exist.
		imgFriendHeads = new HashMap();
		for(int i=0;i<igMainGame.frienderList.size();i++)
		{
			Member m = (Member)igMainGame.frienderList.elementAt(i);
			if(imgFriendHeads.containsKey(m.ogmHead))
			{
				log.i("好友列表好友头像加载", "好友头像集合中已经包含此头像 --->"+m.ogmHead);
			}
			else
			{
				imgFriendHeads.put(m.ogmHead, InitIMG.createImage("/"+m.ogmHead+".png"));
				log.i("好友列表好友头像加载", "向好友头像集合中添加头像 --->"+m.ogmHead);
			}
		}
	}

	public void delFriend() {
		// Rebuilds counts and the head cache from the current list, then closes any open
		// confirmation state.
		initFriend();
		this.friendListType = FRIEND_DEFAULT;
		friend_ziX = 0;
		showfriend_ok = false;
		friend_ziType = -1;
		isFriendDown = false;
	}

	public void setMenuExitNotify(MenuExitNotify notify) {
		this.notifyReceiver = notify;
	}

	private void drawButtons(Graphics g) {
		// The backdrop is drawn first, then three buttons 100 px apart above the screen center and
		// two at ±50 px below it.
		igMainCanvas.drawTransparentBJ(graphics);

		friendBns[0].draw(g, ScreenWidth / 2 - 100, ScreenHeight / 2 - 50);
		friendBns[1].draw(g, ScreenWidth / 2, ScreenHeight / 2 - 50);
		friendBns[2].draw(g, ScreenWidth / 2 + 100, ScreenHeight / 2 - 50);
		friendBns[3].draw(g, ScreenWidth / 2 - 50, ScreenHeight / 2 + 30);
		friendBns[4].draw(g, ScreenWidth / 2 + 50, ScreenHeight / 2 + 30);
	}

	/**
	 * 绘制
	 */
	@Override
	public void igDisplays() {
		// Every later getMenu_x call in this frame reads the value left by changeMenu_x, so all
		// panels shift together.
		igMainCanvas.changeMenu_x();

		// 背景板
		graphics.drawImage(m_BackPic, bgx + igMainCanvas.getMenu_x(), bgy, 20);
		// 信息栏
		graphics.drawImage(m_InfoPic, infox + igMainCanvas.getMenu_x(), infoy,
				20);
		// friend
		graphics.drawImage(m_FriendPanel, bgx - 7 + igMainCanvas.getMenu_x(), bgy
				+ 97, 3);
		// 好友字
		graphics.drawImage(m_FriendWord, bgx - 13 + igMainCanvas.getMenu_x(),
				bgy + 97, 3);
		
		// 滚动条
		igMainCanvas.drawScrollBar(graphics, bgx+583+igMainCanvas.getMenu_x(), bgy+77, 292, contentCount, -moveY);
		
		// 退出按钮
		igMainCanvas.liKaiBn.draw(graphics, eCloseBnx + igMainCanvas.getMenu_x(), eCloseBny);

		// Clipping to the grid hides tiles scrolled by moveY past its top or bottom; the clip is
		// reset to the full screen after the loop.
		graphics.setClip(eItemx + igMainCanvas.getMenu_x(), eItemy, eItemws * 2, itemCliph);
		for (int i = 0; i < igMainGame.frienderList.size(); i++) {
			Member m = (Member) igMainGame.frienderList.elementAt(i);

			// Column is i % showNum and row i / showNum: with showNum 2, friend 3 sits at column
			// 1, row 1, so x = 232+251 and y = 60+100+moveY, plus the menu offset.
			drawRenWuK(eItemx + eItemws * ((i) % showNum) + igMainCanvas.getMenu_x(), eItemy + eItemhs
					* ((i) / showNum)+ moveY, isClick, m);
			
			if(m.isNew == 1){
				graphics.drawImage(igMainCanvas.imgNewFlag, eItemx + eItemws * ((i) % showNum)+50 + igMainCanvas.getMenu_x(), eItemy + eItemhs
						* ((i) / showNum)+25+moveY , 10);
			}
		}
		
		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

		// Popup and chat overlays come after the clip reset so the grid clip does not cut them.
		if (isShowFmenu) {
			drawButtons(graphics);
		}
		
		if (isSiLiao) {
			igMainCanvas.drawTransparentBJ(graphics);
			
			igMainCanvas.m_Chats.m_PMChats.Draw(graphics);
		}
		
		// 返回按钮
		if (igMainCanvas.liKaiBn.isClickEffectEnd()) {
			// Each action runs only after its button's click effect ends, and clickFinish comes
			// first so it runs once. With m_MailState 3, closing only returns mail to state 1;
			// otherwise it goes to status 34 and re-inits the main menu with the scroll reset.
			// Both paths free this screen and send 7103.
			igMainCanvas.liKaiBn.clickFinish();

			if(igMainCanvas.m_MailState == 3){
				igMainCanvas.m_MailState=1;
			}
			else{
				igMainCanvas.GAME_PLAY_status = 34;
				igMainCanvas.gameMainMenu.igInit();
				tmpy = 0;
				moveY=0;
			}

			igClear();

			igMainCanvas.newFlagType = 5;
			igMainGame.gameSendCmd(7103, false);
		}

		else if (isShowFmenu) {
			// These actions read the friend that igPointerReleased stored under "playerID" and
			// "playerName".
			if (friendBns[0].isClickEffectEnd()) {
				friendBns[0].clickFinish();

				// Sets the fight fields before sending 3601.
				igMainCanvas.gameFight.fightTypeToServer=1;
				igMainCanvas.gameFight.fristEnterFightFlag=1;
				igMainGame.gameSendCmd(3601, true);

				isShowFmenu = false;
			} else if (friendBns[1].isClickEffectEnd()) {
				friendBns[1].clickFinish();

				// Opens a private chat with the selected id; the current channel is saved in
				// m_PreChannel before switching to channel 4.
				isSiLiao= true;
				igMainCanvas.m_Chats.igInit();
				igMainCanvas.m_Chats.m_PMChats.m_PMPlayerID = Integer.parseInt(igMainGame.mgHasttable.get("playerID"));
				
				igMainCanvas.m_Chats.m_PreChannel = igMainCanvas.m_Chats.m_CurChannel;
				igMainCanvas.m_Chats.m_CurChannel = 4;
				isShowFmenu =false;
				
			} else if (friendBns[2].isClickEffectEnd()) {
				friendBns[2].clickFinish();

				// Opens mail with the selected friend as recipient, then frees this screen's
				// images.
				igMainCanvas.m_isFriendin = true;				
				igMainCanvas.gameMail.igInit();
				igMainCanvas.m_MailState =1;
				igMainCanvas.m_ReciveName = igMainGame.mgHasttable.get("playerName");
				igMainCanvas.m_ReciveID = Integer.parseInt(igMainGame.mgHasttable.get("playerID"));
				igMainCanvas.initM_NameData(igMainCanvas.gameMail.mailfont);
				igClear();
				
				isShowFmenu =false;
			} else if (friendBns[3].isClickEffectEnd()) {
				friendBns[3].clickFinish();

				// Forgets the remembered tile before sending 3348.
				LocUIDS = -1;
				igMainGame.gameSendCmd(3348, false);
				
				isShowFmenu =false;
			}
			else if(friendBns[4].isClickEffectEnd()){
				friendBns[4].clickFinish();
				
				// Sends 7066 only with hasYaoQingPower; otherwise shows a prompt through isTiShi 2
				// and gameInfo.
				if(igMainGame.ogMember.hasYaoQingPower){
					// 发送邀请入会消息
					igMainCanvas.m_Chats.m_SelectPlayerID=Integer.parseInt(igMainGame.mgHasttable.get("playerID"));
					igMainGame.gameSendCmd(7066, true);
					isShowFmenu =false;
				}
				else{
					igMainCanvas.isTiShi = 2;
					MainGame.gameInfo="您现在还没有加入公会，还不能邀请！";
					
					isShowFmenu = false;
				}
			}
		}
	}

	public int nameOffset = 20;
	public Font nameFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			18);

	/**
	 * Draws a name inside the window (nx, ny, nw, nh) after trimming that window vertically to the
	 * outer clip (ox, oy, ow, oh). Names wider than w scroll as a marquee, which needs offsets
	 * from initRollNameData.
	 */
	public void drawRollName(Member m, int x, int y, int w, int anchor,
			int offsetSpeed, int nx, int ny, int nw, int nh, int ox, int oy,
			int ow, int oh) {
		Font f = graphics.getFont();
		graphics.setFont(nameFont);

		// Example: ny 50, oy 60, nh 28 gives nh 18 and ny 60; with oy 60, oh 342, ny 390 and nh
		// 28, the bottom 418 exceeds 402, so nh becomes 12.
		if (ny <= oy) {
			nh -= oy - ny;
			ny = oy;
			if (nh <= 0) {
				ny = oy;
				nh = 0;
			}
		} else if (ny + nh >= oy + oh) {
			nh -= (ny + nh) - (oy + oh);
			if (nh <= 0) {
				ny = oy;
				nh = 0;
			}
		}

		graphics.setClip(nx, ny, nw, nh);

		// Two copies are drawn at nameOffset and nameOffset_1 so one follows the other as both
		// move left.
		if (nameFont.stringWidth(m.ogmName) > w) {
			igMainCanvas.newCutString.drawRowText(graphics, m.ogmName,
					18, m.nameOffset + x, y, 300, 50,
					anchor, 0xFFFFFF, 0);

			igMainCanvas.newCutString.drawRowText(graphics, m.ogmName,
					18, m.nameOffset_1 + x, y, 300, 50,
					anchor, 0xFFFFFF, 0);

			// Each copy moves offsetSpeed pixels per frame and jumps back to +nameOffsetCount once
			// it reaches -nameOffsetCount.
			m.nameOffset -= offsetSpeed;
			if (m.nameOffset <= -m.nameOffsetCount) {
				m.nameOffset = m.nameOffsetCount;
			}

			m.nameOffset_1 -= offsetSpeed;
			if (m.nameOffset_1 <= -m.nameOffsetCount) {
				m.nameOffset_1 = m.nameOffsetCount;
			}
		} else {
			igMainCanvas.newCutString.drawRowText(graphics, m.ogmName,
					18, x, y, 300, 50, anchor, 0xFFFFFF,
					0);
		}

		// Restores the outer clip and the caller's font.
		graphics.setClip(ox, oy, ow, oh);
		graphics.setFont(f);
	}

	/**
	 * The second copy starts one text length plus offset to the right, and the same value is the
	 * wrap distance.
	 */
	public void initRollNameData(Member m, int offset) {
		m.nameOffset = 0;
		m.nameOffset_1 = igMainCanvas.m_Chats.getChatsTextLength(m.ogmName,
				nameFont)
				+ offset;
		m.nameOffsetCount = igMainCanvas.m_Chats.getChatsTextLength(m.ogmName,
				nameFont)
				+ offset;
	}

	/**
	 * Draws one tile at (x, y): panel, head centered at (x+50, y+50), rolling name, level icon and
	 * level digits.
	 */
	public void drawRenWuK(int x, int y, boolean isClick, Member m) {
		graphics.drawImage(m_InfoPanel, x, y, 20);

		// The head is skipped when the cache is missing or holds no usable image for this key.
		if(imgFriendHeads != null && !Image.isEmpty((Image) imgFriendHeads.get(m.ogmHead)))
		{
			graphics.drawImage((Image) imgFriendHeads.get(m.ogmHead), x+50, y + 50, Graphics.HCENTER | Graphics.VCENTER);
		}
		graphics.setColor(0xffffff);
		// The name window is x+93 to x+225, 28 px high, trimmed to the grid's clip band.
		drawRollName(m, x + 161, y + 26, 132, Graphics.HCENTER
				| Graphics.TOP, 2, x + 93, y + 24, 132, 28, eItemx
				+ igMainCanvas.getMenu_x(), eItemy, eItemws * 2, itemCliph);

		graphics.drawImage(gfDengji, x + 110, y + 60, Graphics.TOP
				| Graphics.LEFT);
		igMainCanvas.drawShuZiAllClip(graphics, igMainCanvas.imgLevelShuZi,m.ogmLevel+"", x + 150,
				y + 55, Graphics.VCENTER);
	}
	
	public boolean isReadSiLiao()
	{
		// True only while private chat is open and the game status is -128.
		if(igMainCanvas.GAME_PLAY_status==-128&&isSiLiao){
			return true;
		}
		return false;
	}

	@Override
	public void igInit() {
		// 背景板资源
		m_FriendPanel = InitIMG.createImage("/tab_up.png");

		m_FriendWord = InitIMG.createImage("/haoyouliebiaozi.png");

		m_InfoPanel = InitIMG.createImage("/xinxilan2.png");

		gfDengji = InitIMG.createImage("/gf_dengji.png");

		LocUIDS = -1;

		// Button order matches the popup actions in igDisplays: 0 challenge, 1 chat, 2 mail, 3
		// delete, 4 invite.
		friendBns = new Button[5];
		
		friendBns[0] = new Button(InitIMG.createImage("/tiaozhananniu.png"), 0);
		friendBns[1] = new Button(InitIMG.createImage("/siliaoanniu.png"), 0);
		friendBns[2] =
			new Button(InitIMG.createImage("/fasongyoujiananniu.png"), 0);
		friendBns[3] = new Button(InitIMG.createImage("/shanchuanniu.png"),
			0);
		friendBns[4] = new Button(InitIMG.createImage("/yaoqingruhuianniu.png"),
				0); //邀请入会

		m_BackPic = Image.createPanelImg("bg_1.png", bgw, bgh);
		m_InfoPic = Image.createPanelImg("bg_2.png", infow, infoh);
		
		// Stores "-1" so no friend counts as selected.
		setPlayerID();//初始化playerID=-1
		
		igMainCanvas.initMenuItemEffectData(670);
		
	}

	@Override
	public void igClear() {
		// Needs initFriend to have built the head map since the last clear.
		imgFriendHeads.clear();
		imgFriendHeads = null;
		
		m_FriendPanel.destroyImage();
		m_FriendWord.destroyImage();
		m_InfoPanel.destroyImage();

		gfDengji.destroyImage();

		friendBns[0].destroyImage();
		friendBns[0] = null;
		friendBns[1].destroyImage();
		friendBns[1] = null;
		friendBns[2].destroyImage();
		friendBns[2] = null;
		friendBns[3].destroyImage();
		friendBns[3] = null;

		friendBns[4].destroyImage();
		friendBns[4] = null;
		
		friendBns = null;
		
		m_BackPic.destroyImage();
		
		m_InfoPic.destroyImage();

	}

	@Override
	public boolean writeData(int cmd, DataOutputStream output)
			throws IOException {
		// No command is handled, so both stream methods always return false.
		switch (cmd) {

		}
		return false;
	}

	@Override
	public boolean readData(int cmd, DataInputStream input) throws IOException {
		switch (cmd) {
		}
		return false;
	}

	/**
	 * 初始化
	 * 
	 * @param location
	 */
	public void init(byte location) {
		// location is stored before igInit so confirm can read it.
		this.location = location;
		igInit();
	}

	@Override
	public void igKeyPress(int keyCode) {
	}

	@Override
	public void igKeyReleased(int keyCode) {

	}

	@Override
	public void igPointerDragged(int x, int y) {
		// Drags go to the chat while it is open, and are ignored while the popup shows.
		if(!isShowFmenu){
			if(isSiLiao)
			{
				igMainCanvas.m_Chats.m_PMChats.TouchDragged(x, y);
			}
			else
			{
				// The drag area is two columns wide and three rows tall from the first tile,
				// without the menu offset.
				if(MainCanvas.isClick(x, y, eItemx, eItemy,eItemws*2, eItemhs*3)&&contentCount > 0)
				{
					// Example: tmpy 200 and y 180 lower moveY by 20; tmpy follows the pointer so
					// each event adds only its own delta.
					if( tmpy > y ){
						moveY -= tmpy - y;
						tmpy = y;
						
						
						if(moveY <= -contentCount)
						{
							moveY =  -contentCount;
						}
					}
					
					if( tmpy < y  ){
						moveY += y - tmpy;
						tmpy = y;
						
						if(moveY >=0)
						{
							moveY =  0;
						}
					}
				}
			}
		}

		
	}

	@Override
	public void igPointerPressed(int x, int y) {
		// Press position is kept for SamePoint, and tmpy starts the drag baseline.
		m_sx = x;
		m_sy = y;
		tmpy = y;
			if(isSiLiao)
			{
				igMainCanvas.m_Chats.m_PMChats.TouchPressed(x, y);
			}
	}

	private boolean isFriend() {
		// Returns true, with a prompt, when no friend is selected.
		if (Integer.parseInt(igMainGame.mgHasttable.get("playerID")) == -1) {
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = "请选取好友！";
			return true;
		}
		return false;
	}

	public void setPlayerID(){
		igMainGame.mgHasttable.put("playerID", "-1");
	}
	
	public boolean SamePoint() {
		// A release within 10 px of the press on both axes counts as a tap: press (100,100),
		// release (108,95) passes.
		return m_sx >= m_ex - 10 && m_sx <= m_ex + 10 && m_sy >= m_ey - 10
				&& m_sy <= m_ey + 10;
	}

	@Override
	public void igPointerReleased(int x, int y) {
		m_ex = x;
		m_ey = y;

		// Only taps count, and only while no menu effect is running.
		if(!igMainCanvas.getMenuEffectState()&&SamePoint()){

			if (isShowFmenu) {
				// A tap outside all five buttons closes the popup; a tap on one leaves it open.
				if (!(friendBns[0].isClickButton(x, y, (byte) 0)) && !(friendBns[1].isClickButton(x, y, (byte) 0)) && !(friendBns[2].isClickButton(x, y, (byte) 0)) && !(friendBns[3].isClickButton(x, y, (byte) 0)) && !(friendBns[4].isClickButton(x, y, (byte) 0))) {
					isShowFmenu = false;
				}
			} else if (isSiLiao) {
				igMainCanvas.m_Chats.m_PMChats.TouchReleased(x, y);
			} else if (!igMainCanvas.liKaiBn.isClickButton(x, y,
					(byte) 1)) {

				for (int i = 0; i < igMainGame.frienderList.size(); i++) {
					Member m = (Member) igMainGame.frienderList.elementAt(i);

					// The tap must also fall inside the visible band, so tiles scrolled out of the
					// clip cannot be picked.
					if (x > eItemx + eItemws * ((i) % showNum)
							&& x < eItemx + eItemws * ((i) % showNum)
									+ eItemws
							&& y > eItemy + eItemhs * ((i) / showNum)+ moveY
							&& y < eItemy + eItemhs * ((i) / showNum)
									+ eItemhs+ moveY
							&& y > eItemy && y < eItemy + itemCliph) {

						igMainGame.mgHasttable
								.put("playerID", ""
										+ ((Member) igMainGame.frienderList
												.elementAt(i)).ogmUID);
						igMainGame.mgHasttable
								.put("playerName", ""
										+ ((Member) igMainGame.frienderList
												.elementAt(i)).ogmName);
						igMainCanvas.gamePlaying.pk_ogmName=((Member) igMainGame.frienderList
								.elementAt(i)).ogmName;
						igMainCanvas.gamePlaying.pk_ogmType=((Member) igMainGame.frienderList
								.elementAt(i)).ogmType;
						igMainCanvas.m_ReciveName=((Member) igMainGame.frienderList
								.elementAt(i)).ogmName;
						igMainCanvas.m_ReciveID=((Member) igMainGame.frienderList
								.elementAt(i)).ogmUID;
						
						// "landID" gets the same UID as "playerID".
						igMainGame.mgHasttable
								.put("landID", ""
										+ ((Member) igMainGame.frienderList
												.elementAt(i)).ogmUID);

						((Member) igMainGame.frienderList.elementAt(i)).isClick = true;
						isShowFmenu = true;
						
						igMainCanvas.newFlagID = m.ogmUID;
						// Selecting a friend clears its new flag and records its id in newFlagID.
						m.isNew = 0;

						// The old selection's isClick is cleared only when a different friend is
						// tapped.
						if (LocUIDS == -1)
							LocUIDS = i;
						else if (LocUIDS != i) {
							((Member) igMainGame.frienderList
									.elementAt(LocUIDS)).isClick = false;
							LocUIDS = i;
						} else {
							LocUIDS = i;
						}
						
						// In mail state 3 the tap picks a mail recipient: the popup stays closed
						// and mail returns to state 1.
						if(igMainCanvas.m_MailState == 3){
							isShowFmenu = false;
							igMainCanvas.m_MailState = 1;
							igMainCanvas.m_ReciveName = igMainGame.mgHasttable.get("playerName");
							igMainCanvas.m_ReciveID = Integer.parseInt(igMainGame.mgHasttable.get("playerID"));
							igMainCanvas.initM_NameData(igMainCanvas.gameMail.mailfont);
							igClear();
						}
						
						// Stops at the first matching tile.
						return;
					}
				}
			}
				

			else {
				return;
			}
		}
	}

	@Override
	public void sendCmd() {

	}

	public void confirm() {
		// Type 3 at LOC_ZHANCHANG acts only when ts_type is 2; elsewhere it sends 4073 and reloads
		// the list.
		if (friend_ziType == 3) {
			if (location == LOC_ZHANCHANG) {
				if (igMainCanvas.ts_type == 2) {
					
					if(MainCanvas.IsUseJingLI){
						// Uses only the first piece of hero equipment with equipKind 1, jiaju_type
						// 3 and EquipType 1, storing its UID and index before sending 3065.
						for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
							 Goods goods = (Goods)igMainGame.ogMember.HeroEquiment.elementAt(i);
							 
							 if(goods.equipKind == 0x01&&goods.jiaju_type==3&&goods.EquipType ==0x01){
								 igMainGame.mgHasttable.put("equipID", ""+((IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i)).EquipUID);
									igMainGame.mgHasttable.put("bagIndex", ""+(int)((IEquip)igMainGame.ogMember.HeroEquiment
											.elementAt(i)).EquipIndex);
									igMainGame.gameSendCmd(3065, false);
									break;
							 }
						 }
						}
					else{
					igMainGame.gameSendCmd(5002, false);
					}
					igMainCanvas.ts_type = -1;
				}
			} else {
				showfriend_ok = false;
				friend_ziType = -1;
				igMainGame.gameSendCmd(4073, true);
				initFriend();
			}
			igMainCanvas.isTiShi = 0;
		} else if (friend_ziType == 2) {
			// Type 2 sends 3348 and rebuilds the list and head cache.
			showfriend_ok = false;
			friend_ziType = -1;
			igMainGame.gameSendCmd(3348, false);
			initFriend();
		}
	}
}
