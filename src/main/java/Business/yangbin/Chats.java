/*
 * Runs the in-game chat panel. igInit loads its images, then each frame draws a scrolling message
 * list with per-channel filters and hit-tests it, and the player composes outgoing text with
 * emotes and an attached bag item. Server replies arrive through readData and cmd3346, which fill
 * the ignore list and a set of parallel per-message vectors with the newest message at index 0.
 * Requests go out through gameSendCmd and are serialized by writeData and cmd3345_send from fields
 * that the touch handlers set earlier. m_ChatState selects which overlay DrawChats paints and
 * which branch igPointerReleased runs, and in the private-chat, mail and bag states those panels
 * take over drawing and input. chatExit clears the message vectors and frees the panel's images,
 * so igInit must run again before the next draw.
 */
package Business.yangbin;

import Business.Button;
import Business.GameIcon;
import Business.ICanvas;
import Business.IEquip;
import Business.InitIMG;
import Business.MainCanvas;
import Business.MainGame;
import Business.OMember;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Chat screen canvas. doFinishEdit receives the text typed in the shared edit box, which is
 * started from the input area.
 */
public class Chats extends ICanvas implements AfterTextInterface{
	
	
	/**
	 * Shared canvas and game objects. The bag, mail, dialog, tip dialog and request sending all
	 * live on them.
	 */
	MainCanvas igMainCanvas = null;
	MainGame igMainGame = null;

	protected Image m_InsertItem;
	protected Image m_EmoteButton;
	protected Button m_IgnorePlayer;
	protected Image m_IgnorePanel;
	private Image imgPingBiCha;
	protected Image[] m_BigEmote;
	protected Image[] m_SmallEmote;
	/**
	 * Both are set to 1 in CreateRes. They scale the emote grid origin in drawing and in hit
	 * testing alike, so the two stay aligned.
	 */
	private float ScaleX;
	private float ScaleY;
	private static final byte CHANNELCOUNT = 4;
	/**
	 * Values of m_ChatState. Each one selects an overlay branch in DrawChats and a branch in
	 * igPointerReleased.
	 */
	private static final byte CHAT_CHANNEL 	= 1;
	private static final byte CHAT_EMOTE  	= 2;
	private static final byte CHAT_TEXT 	= 3;
	private static final byte CHAT_ITEM 	= 4;
	private static final byte CHAT_SELECTPLAYER = 5;
	private static final byte CHAT_ITEMVIEW = 6;
	private static final byte CHAT_PM 		= 7;
	private static final byte CHAT_IGNOREPLAYER = 8;
	public  static final byte CHAT_EMAIL  	= 9;
	public  static final byte CHAT_NORMAL 	= 0;
	
	public byte m_ChatState;
	public boolean m_Exit  = false;
	/**
	 * Set in CreateRes when the panel opens normally and cleared in ReleaseRes. While it is false,
	 * cmd3346 still updates the ticker and forwards private messages, but stores no channel
	 * messages.
	 */
	private boolean m_ReciveMessage = false;
	/**
	 * One show/hide flag per filter tab, paired by index with the first three m_ChannelType
	 * entries: 0 with type 8, 1 with 11 and 2 with 6. A value of 1 shows the channel and 0 makes
	 * cmd3346 drop its new messages.
	 */
	private byte[] m_ChannelState 	= {1,1,1};
	/**
	 * Status byte of the last server reply; 0 means success.
	 */
	private byte m_ReciveOK = -1;
	/**
	 * Maps m_CurChannel to the chat type byte that cmd3345_send writes: channel 0 gives 8, 1 gives
	 * 11, 2 gives 6 and 4 gives 7. Type 7 is the private type and also carries the partner ID.
	 */
	private byte[] m_ChannelType 	= {8,11,6,5,7,100};
	/**
	 * Channel label indexed directly by chat type, not by m_CurChannel, through channelName. Type
	 * 8 gives the label at index 8, and a type outside the array gives an empty label.
	 */
	private String[] m_ChannelName	= {"","","","","","小队",
																	   "公会","密语", "世界","","","交易",};
	
	/**
	 * Size-22 system font used for every width measurement. The list and the input preview draw at
	 * the same size, so measured and drawn widths agree.
	 */
	final Font chatfont = Font.getFont( Font.FACE_SYSTEM, 0, 22);
	/**
	 * Downward scroll of the message list in pixels, kept between 0 and m_ChatOffMaxY by
	 * igPointerDragged. Drawing and hit testing both add it, so taps land on what is shown.
	 */
	private int m_ChatOffy = 0;
	/**
	 * Vertical scroll of the ignore list; it is zero or negative. It is reset when the list opens
	 * and when resources are released.
	 */
	private int m_IgnoreListOffy = 0;
	/**
	 * Index into m_ChannelType for outgoing messages: 0 to 2 come from the channel chooser and 4
	 * is used while a private chat is open. m_PreChannel holds the channel saved when the player
	 * popup opens a private chat, and UpData restores it.
	 */
	public int m_CurChannel;
	public int m_PreChannel;
	/**
	 * While this is 0, the player popup shows and accepts the button that sends 7066; any other
	 * value hides that button.
	 */
	public int m_YaoQingRuHui = 0;
	/** 聊天内容 **/
	public String m_ChatContains;
	/**
	 * When 1, Send appends the item's name tag to the text, and cmd3345_send adds m_ItemIndex and
	 * m_ItemType. The 3345 reply resets it to 0.
	 */
	public byte  m_HasItem = 0; //是否带物品信息(物品在包裹里的索引，物品名称，物品类型)
	protected String m_ItemName = "";
	protected int m_ItemIndex = 0;
	protected byte m_ItemType = 0;
	
	/**
	 * Recomputed every frame by DrawChats. m_CHatLineMax sums the wrapped lines of all messages,
	 * and m_ChatOffMaxY is that height minus the ten-line viewport, floored at 0; with 14 lines it
	 * is 4 × LINE_HEIGHT.
	 */
	private int m_ChatOffMaxY = 0;
	private int m_CHatLineMax = 0;
	/**
	 * Twelve parallel per-message columns. cmd3346 inserts into all of them at index 0 together
	 * and chatExit clears them together, so index i names the same message in each; drawing and
	 * hit testing depend on this.
	 */
	private Vector<Byte> m_ChatType 				 = new Vector<Byte>();
	private Vector<Integer> m_TalkerID 				 = new Vector<Integer>();
	private Vector<String> m_TalkerNickName 		 = new Vector<String>();
	private Vector<String> m_TalkerDscript 			 = new Vector<String>();
	private Vector<Byte> m_TalkerHasItem 			 = new Vector<Byte>();
	private Vector<String> m_TalkerItemIcon 		 = new Vector<String>();
	private Vector<String> m_TalkerItemName 		 = new Vector<String>();
	private Vector<String> m_TalkerItemDscript 		 = new Vector<String>();
	private Vector<Byte>   m_TalkerItemType 		 = new Vector<Byte>();
	private Vector<Byte>   m_TalkerItemJobType 		 = new Vector<Byte>();
	private Vector<Integer>m_TalkerItemJLNum 		 = new Vector<Integer>();
	private Vector<IEquip> m_TalkerItemEquips 		 = new Vector<IEquip>();
	/**
	 * Scratch equipment record. It is overwritten with kind, job type and number when a linked
	 * item is opened, while the item dialog is given the stored per-message record.
	 */
	private IEquip m_TalkerItemEquip				 = new IEquip();
	/**
	 * Player chosen from the message list or the ignore list. writeData sends m_SelectPlayerID for
	 * 3352 and 3353, and the mail path takes both the name and the ID.
	 */
	private String m_SelectPlayerName;
	public int m_SelectPlayerID;
	protected Image siliao_backPic ;
	protected Image siliao_siliaozi ;
	protected Image siliao_shurukuang ;
	protected Button siliao_closeBn ;
	private Image  m_PingbiListBack;
	private Image  m_PingbiClose;
	
	/**
	 * Sizes of panel images built in CreateRes. slbackpicx and slbackpicy centre the 440×278 panel
	 * on the screen size known when the object is constructed.
	 */
	protected int slshurukuangw = 260;
	protected int slshurukuangh = 54;
	protected int slbackpicw = 440;
	protected int slbackpich = 278;
	protected int slbackpicx = ICanvas.ScreenWidth / 2 - slbackpicw / 2;
	protected int slbackpicy = ICanvas.ScreenHeight / 2 - slbackpich /2;
	Image sl_TpMid = null;
	Image sl_TpTop = null;
	
	/**
	 * Parallel ID and name lists, replaced wholesale by the 3351 and 3353 replies. cmd3346 drops
	 * any message whose talker ID is in Ignore_ID.
	 */
	Vector<Integer> Ignore_ID = new Vector<Integer>();
	Vector<String> Ignore_NickName = new Vector<String>();
	/**
	 * Press point (m_sx, m_sy) and release point (m_ex, m_ey), compared by SamePoint. Dragging in
	 * the list states moves m_sy to the latest pointer y.
	 */
	private int m_ex;
	private int m_ey;
	private int m_sx;
	private int m_sy;
	private int m_ItemOffx = 8;
	private int m_ItemMaxOff = 0;
	public static final short m_ItemGap = 8;
	/** 界面按钮 **/
	private Button guanbibn;
	/** 频道 **/
	Button m_WorldBtn = null;
	Button m_GuildBtn = null;
	Button m_TrateBtn = null;
	/** 右下按钮  **/
	Button m_SendBtn = null;
	/**特殊功能弹窗**/
	Button m_AddFriendBtn = null;
	Button m_PMBtn = null;
	Button m_IngoreBtn = null;
	Button m_MailBtn = null;
	Button m_YaoQingBtn = null;
	protected Image emoteBG = null;
	/**
	 * Queue of sender IDs with unread private messages, oldest first. While it is non-empty the
	 * tip is shown, and TouchMessageTips pops from the front.
	 */
	public  Vector<Integer> m_PMIDVec = new Vector<Integer>();
	private int m_MTcount = 0;
	/**
	 * True when a private chat was opened from the tip or by initPrivateMessage. CreateRes then
	 * keeps the private state, and UpData closes the whole panel when that private chat ends.
	 */
	boolean touchtips = false;
	protected Image m_WanjiaPanel;
	/**
	 * Per-row horizontal offset for long ignore-list names. The 3351 reply sizes it to the list.
	 */
	private int[] NickNameOffX;
	private Image m_BackPic;
	private Image m_ChatInfoBg;
	private Image m_ItemInfoBg;
	protected Button m_MessageTips;
	/**
	 * The Up image is shown while the tab's channel flag is 1 and the Down image while it is 0.
	 */
	private Image mShijieTabUp, mShijieTabDown, mGonghuiTabUp,
			mGonghuiTabDown, mJiaoyiTabUp, mJiaoyiTabDown;
	private Button mShijieBn, mJiaoyiBn, mGonghuiBn;

	/**
	 * Main panel layout: origin (95,110), size 610×325. kx/ky is the input box, with ky = 110 +
	 * 325 − 20 = 415, and ksx = 465 is the item slot; igPointerReleased hit-tests with the same
	 * values.
	 */
	int bx = 95;
	int by = 110;
	int bw = 610;
	int bh = 325;
	int kx = bx + 88;
	int ky = by + bh - 20;
	int ksx = bx + 370;
	int kc = 35;
	int ksc = 13;
	/**
	 * Its ogmUID keeps the player's own private messages out of m_PMIDVec.
	 */
	OMember m_Player;

	/** 私聊界面 **/
	public PrivateMessage m_PMChats;
	
	/**
	 * Only stores the references and builds the private-chat panel; igInit loads the images later.
	 */
	public Chats(MainCanvas canvas, MainGame game, OMember player){
		igMainGame = game;
		igMainCanvas = canvas;
		m_Player = player;
		m_PMChats = new PrivateMessage(canvas, game, this);
	}
	
    /**
     * Draws the unread-message tip only while m_PMIDVec is non-empty, creating its button on first
     * use. TouchMessageTips needs that button, so this must have drawn once before taps are
     * tested. The clip is reset to the full screen first so that an earlier clip does not cut the
     * tip.
     */
    public void DrawMessageTips(Graphics g, int x, int y) {
        if (m_PMIDVec.size() != 0) {
            g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
            if (m_MessageTips == null) {
                m_MessageTips = new Button(InitIMG.createImage("/chat_siliaotishi.png"), 1);
            }
            m_MessageTips.draw(g, x, y);
        }
    }
	/**
	 * Opens bag picking. In the main panel it switches to CHAT_ITEM and initialises the bag;
	 * inside a private chat it sets the private panel's m_PMState to 2 instead and leaves
	 * m_ChatState at CHAT_PM.
	 */
	void changeToItem(){
				if(m_ChatState != CHAT_PM){					
					m_ChatState  = CHAT_ITEM;
					igMainCanvas.gameBag.igInit();
				}else{
					m_PMChats.m_PMState = 2;
				}
	}
	
    /**
     * On a tap on the tip, opens a private chat with the oldest queued sender, removes that ID
     * from the queue, switches to channel 4 and sends 3354, for which writeData writes the partner
     * ID. touchtips is set so that leaving the private chat closes the panel. Returns false when
     * the queue is empty or the tap misses.
     */
    public boolean TouchMessageTips(int x, int y) {
        boolean result;
        if (m_PMIDVec.size() == 0) {
            result = false;
        } else if (m_MessageTips.isClickButton(x, y, (byte) 0)) {
            m_ChatState = CHAT_PM;
            m_PMChats.m_PMPlayerID = ((Integer) m_PMIDVec.elementAt(0)).intValue();
            m_PMIDVec.removeElementAt(0);
            m_CurChannel = 4;
            igMainGame.gameSendCmd(3354, false);
            touchtips = true;
            result = true;
        } else {
            result = false;
        }
        return result;
    }
	
	/**
	 * Opens the panel straight into a private chat with the given player. touchtips is set before
	 * igInit so that CreateRes keeps CHAT_PM and channel 4 instead of resetting to the normal
	 * view.
	 */
	public void initPrivateMessage(int PMPlayerID ){
		m_ChatState = CHAT_PM;
		m_PMChats.m_PMPlayerID = PMPlayerID;
		m_CurChannel = 4;
		igMainGame.gameSendCmd(3354, false);
		touchtips = true;
		igInit();
	}
	
	/**
	 * Loads every image and button the panel draws and sends 3344 each time. Unless a private chat
	 * is being opened (touchtips), it also resets to the normal view on channel 0 and starts
	 * recording channel messages. It must run before DrawChats, which uses these fields without
	 * checks.
	 */
	private void CreateRes(){
		ScaleX  = ScaleY = 1F;
		m_InsertItem = Image.createImage("/insertitem.png");
		m_EmoteButton = Image.createImage("/emotebutton.png");
		imgPingBiCha = Image.createImage("/cha.png");
		/** 忽视 **/
		m_IgnorePlayer = new Button(Image.createImage("/pingbiliebiao.png"),0);
		m_IgnorePanel  = Image.createImage("/pingbipanel.png");
		
		/***表情***/
		m_BigEmote = new Image[10];
		for(int i = 0;i < m_BigEmote.length ;i ++)
		m_BigEmote[i] = Image.createImage("/bq_0_"+i+".png");
		m_SmallEmote = new Image[10];
		// Both emote arrays have 10 entries, so the big-emote length also bounds this loop.
		for(int i = 0;i < m_BigEmote.length ;i ++)
		m_SmallEmote[i] = Image.createImage("/bq_1_"+i+".png");
		// Clearing m_Exit lets DrawChats and the pointer handlers run again after an earlier
		// chatExit.
		m_Exit  = false;
		if(!touchtips){
			m_ChatState = CHAT_NORMAL;
			m_CurChannel = 0;
			m_ReciveMessage = true;
		}
		igMainGame.gameSendCmd(3344 , false);
		/**按钮**/
		m_GuildBtn   = new Button(InitIMG.createImage("/gonghuianniu.png"),0);
		m_TrateBtn   = new Button(InitIMG.createImage("/jiaoyianniu.png"),0);
		m_WorldBtn   = new Button(InitIMG.createImage("/shijieanniu.png"),0);
		m_SendBtn    = new Button(InitIMG.createImage("/fasonganniu.png"),0);
		m_AddFriendBtn    = new Button(InitIMG.createImage("/tianjiahaoyouanniu.png"),0);
		m_PMBtn    = new Button(InitIMG.createImage("/siliaoanniu.png"),0);
		m_IngoreBtn    = new Button(InitIMG.createImage("/pingbigairenanniu.png"),0);
		m_MailBtn    = new Button(InitIMG.createImage("/fasongyoujiananniu.png"),0);
		m_YaoQingBtn    = new Button(InitIMG.createImage("/yaoqingruhuianniu.png"),0);
		emoteBG = Image.createPanelImg("bg_4.png", 353, 225);
	    sl_TpMid = InitIMG.createImage("/sl_tpmid.png");
		sl_TpTop = InitIMG.createImage("/sl_tptop.png");
		guanbibn = new Button(igMainCanvas.imgClose,0); 
	
		siliao_siliaozi = InitIMG.createImage("/siliao_siliaozi.png");
		siliao_shurukuang = Image.createPanelImg("siliao_shurukuang.png", slshurukuangw, slshurukuangh);
		siliao_closeBn = new Button(igMainCanvas.imgClose,0);
		siliao_backPic = Image.createPanelImg("bg_3.png", slbackpicw, slbackpich);
		m_PingbiListBack = Image.createPanelImg("bg_3.png", 185, 208);
		
		m_PingbiClose = InitIMG.createImage("/closenoback.png");
		m_BackPic = Image.createPanelImg("bg_4.png", 610, 325);
		m_ChatInfoBg = Image.createPanelImg("chat_hengtiao.png", 210, 0);
		m_ItemInfoBg = Image.createPanelImg("chat_hengtiao.png", 105, 0);
		
		mShijieTabUp = InitIMG.createImage("/channeshijie_up.png");
		mShijieTabDown = InitIMG.createImage("/channeshijie_down.png");
		mGonghuiTabUp = InitIMG.createImage("/channelgonghui_up.png");
		mGonghuiTabDown = InitIMG.createImage("/channelgonghui_down.png");
		mJiaoyiTabUp = InitIMG.createImage("/channeljiaoyi_up.png");
		mJiaoyiTabDown = InitIMG.createImage("/channeljiaoyi_down.png");
		mShijieBn = new Button(mShijieTabUp, 0);
		mJiaoyiBn = new Button(mJiaoyiTabUp, 0);
		mGonghuiBn = new Button(mGonghuiTabUp, 0);
	}
	
	/**
	 * Frees the images loaded by CreateRes, nulls the buttons, and resets both scrolls,
	 * m_ReciveMessage and all channel filters to shown. CreateRes rebuilds the tab buttons with
	 * their Up images, which matches the reset flags.
	 */
	private void ReleaseRes(){
		m_InsertItem.destroyImage();
		m_EmoteButton.destroyImage();
		m_IgnorePlayer.destroyImage();
		m_IgnorePanel.destroyImage();		
		imgPingBiCha.destroyImage();
		for(int i = 0;i < m_BigEmote.length ;i ++)
			m_BigEmote[i].destroyImage();
		for(int i = 0;i < m_BigEmote.length ;i ++)
			m_SmallEmote[i].destroyImage();
		m_ChatOffy = 0;
		m_IgnoreListOffy = 0;
		m_ReciveMessage = false;
		for(int i = 0; i < m_ChannelState.length ;i ++)
			m_ChannelState[i] = 1;
		m_GuildBtn.destroyImage();
		m_TrateBtn.destroyImage();
		m_WorldBtn.destroyImage();
		m_SendBtn.destroyImage();
		m_AddFriendBtn.destroyImage();
		m_PMBtn.destroyImage();
		m_IngoreBtn.destroyImage();
		m_MailBtn.destroyImage();
		m_YaoQingBtn.destroyImage();
		m_GuildBtn = null;
		m_TrateBtn = null;
		m_WorldBtn = null;
		m_SendBtn  = null;
		m_AddFriendBtn = null;
		m_PMBtn = null;
		m_IngoreBtn = null;
		m_MailBtn = null;
		m_YaoQingBtn = null;
	    sl_TpMid.destroyImage();
		sl_TpTop.destroyImage();
		siliao_siliaozi.destroyImage();
		siliao_shurukuang.destroyImage();
		siliao_backPic.destroyImage();
		siliao_closeBn = null;
		guanbibn = null;
		emoteBG.destroyImage();
		m_PingbiListBack.destroyImage();
		m_PingbiClose.destroyImage();
		m_BackPic.destroyImage();
		m_ChatInfoBg.destroyImage();
		m_ItemInfoBg.destroyImage();
		
		mShijieTabUp.destroyImage();
		mShijieTabDown.destroyImage();
		mGonghuiTabUp.destroyImage();
		mGonghuiTabDown.destroyImage();
		mJiaoyiTabUp.destroyImage();
		mJiaoyiTabDown.destroyImage();
		
		mShijieBn = null;
		mJiaoyiBn = null;
		mGonghuiBn = null;
	}
	
	@Override
	public boolean readData(int packetID, DataInputStream dis) throws IOException{
		switch(packetID){
		case 3345: // 发送聊天请求  收到发送聊天请求
			// While the bag's issendxiaolaba flag is set, the reply is declined with false and
			// nothing is read from the stream here.
			if (igMainCanvas.gameBag.issendxiaolaba) return false;
			ICanvas.isLoading = false;
			this.m_ReciveOK = dis.readByte();
			if(m_ReciveOK == 0){//成功
				igMainGame.ifRecFinish = false;
				m_ChatContains = "";
				m_HasItem = 0;
			}else{
				//失败
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			// Both outcomes clear the draft and the attachment, so a failed send also discards the
			// typed text.
			m_HasItem = 0;
			m_ChatContains = "";
			return true;
		// This reply carries only the status byte; the ignore list is not refreshed here.
		case 3352: //收到添加玩家到屏蔽列表请求
			ICanvas.isLoading = false;
			this.m_ReciveOK = dis.readByte();
			if(m_ReciveOK == 0){//成功
				igMainGame.ifRecFinish = false;
				ICanvas.isLoading = false;
			}
			return true;
		// On success the reply carries the whole remaining ignore list (a count, then ID and name
		// pairs), which replaces both vectors.
		case 3353: // 收到从屏蔽列表删除玩家请求
			ICanvas.isLoading = false;
			this.m_ReciveOK = dis.readByte();
			if(m_ReciveOK == 0){//成功
				igMainGame.ifRecFinish = false;
				ICanvas.isLoading = false;
				Ignore_ID.removeAllElements();
				Ignore_NickName.removeAllElements();
				int count = dis.readInt();
				for(int i = 0 ; i < count ; i ++){
					Ignore_ID.addElement(dis.readInt());
					Ignore_NickName.addElement(dis.readUTF());
				}
			}
			return true;
		case 3351: // 收到从屏蔽名单请求
			ICanvas.isLoading = false;
			this.m_ReciveOK = dis.readByte();
			if(m_ReciveOK == 0){//成功
				igMainGame.ifRecFinish = false;
				ICanvas.isLoading = false;
				Ignore_ID.removeAllElements();
				Ignore_NickName.removeAllElements();
				int count = dis.readInt();
				for(int i = 0 ; i < count ; i ++){
					Ignore_ID.addElement(dis.readInt());
					Ignore_NickName.addElement(dis.readUTF());
				}
				// Re-created with one zero offset per name, so the name scrolling in DrawChats has
				// a slot for each row.
				NickNameOffX = null;
				NickNameOffX = new int[Ignore_ID.size()];
			}else{
				igMainCanvas.isTiShi = 2;
				MainGame.gameInfo = dis.readUTF();
			}
			return true;
		default : return false;
		}
	}
	
	/**
	 * Parses one incoming chat message in this order: status, type, talker ID, nickname, text,
	 * has-item byte, then the optional item record. On success it always updates the game screen's
	 * one-line ticker and then routes the message. Ignored talkers are dropped, private messages
	 * go to the private panel, and channel messages are stored only while recording is on and
	 * their filter is on.
	 */
	public void cmd3346(DataInputStream dis)throws IOException{
		ICanvas.isLoading = false;
		this.m_ReciveOK = dis.readByte();
		if(m_ReciveOK == 0)
		{//成功
			igMainGame.ifRecFinish = false;
			ICanvas.isLoading = false;
			byte ChatType 	= dis.readByte();
			int TalkerID 	= dis.readInt();
			String TalkerNickName = dis.readUTF();
			// '@' and '$' in the name become the display markers '※' and 'æ'; the mail path
			// converts them back before it uses the name.
			TalkerNickName = TalkerNickName.replace('@', '※');
			TalkerNickName = TalkerNickName.replace('$', 'æ');
			String TalkerDscript  = dis.readUTF();
			TalkerDscript.getBytes();
			
			byte HasItem 	= dis.readByte();
			igMainCanvas.gamePlaying.smallChatType = ChatType;
			igMainCanvas.gamePlaying.smallChatTalkerID = -1;
			igMainCanvas.gamePlaying.smallChatTalkerName = null;
			igMainCanvas.gamePlaying.smallChatTalkerName = TalkerNickName;
			igMainCanvas.gamePlaying.smallChatTalkerDscript = null;
			igMainCanvas.gamePlaying.smallChatTalkerDscript = TalkerDscript;
			igMainCanvas.gamePlaying.smallChatoffx = 0;
			igMainCanvas.gamePlaying.smallChatStr = null;
			// For type 6 the ticker reads "æ6[label]※[name]:æ6text": a colour digit, the channel
			// label, a white marker before the name, then the text in the channel colour.
			igMainCanvas.gamePlaying.smallChatStr = "æ" + getTextColor(ChatType) + "["+channelName(igMainCanvas.gamePlaying.m_ChannelName, igMainCanvas.gamePlaying.smallChatType)+"]※["+igMainCanvas.gamePlaying.smallChatTalkerName+"]:æ" + getTextColor(ChatType) + igMainCanvas.gamePlaying.smallChatTalkerDscript;
			int strLength = getChatsTextLength(igMainCanvas.gamePlaying.smallChatStr);
			// The ticker offset is the measured width plus 20 pixels.
			igMainCanvas.gamePlaying.smallChatoffx_1 = strLength + 20;
			String itemicon = "";
			String itemname = "";
			String itemdescrite = "";
			IEquip equip = new IEquip();
			byte itemtype = 0;
			byte itemjobtype = 0;
			int itemjlnum = 0;
			// Item record: a type byte; for type 2 a job-type byte and an int; then the icon
			// (registered with GameIcon) and the name. Type 2 continues with level, occupation,
			// two attribute strings and a suit ID, then suit strings and a suit attribute when the
			// ID is non-zero, then quality. Other types end with a description string.
			if (HasItem == 1){
				itemtype = dis.readByte();
				equip.equipKind = itemtype;
				if(itemtype == 2){
					itemjobtype = dis.readByte();
					itemjlnum = dis.readInt();
					equip.jobType = itemjobtype;
					equip.jLNum = itemjlnum;
				}
				itemicon = dis.readUTF();
				GameIcon.addGoodsIcon(itemicon);
				itemname = dis.readUTF();
				equip.ImageID = itemicon;
				equip.EquipName = itemname;
				if(itemtype == 2){
					equip.equipLevel = dis.readInt();
					equip.equipOccupation = dis.readUTF();
					equip.equipBasicsAttribute = dis.readUTF();
					equip.equipQualityAttribute = dis.readUTF();
					equip.equipSuitID = dis.readInt();
					if(equip.equipSuitID != 0){
						int suitCount = dis.readInt();
						for(int j = 0; j < suitCount ; j ++){
							// Suit strings are joined in pairs: even entries get a leading '|' and
							// six trailing spaces, so entries a, b, c append "|a      b|c      ".
							equip.equipSuitInfo += (j%2==0 ? "|" : "")+dis.readUTF()+(j%2==0 ? "      " : "");
						}
						equip.equipSuitAttribute = dis.readUTF();
					}
					equip.equipQuality = dis.readByte();
				}else{
					itemdescrite = dis.readUTF();
				}
				equip.EquipDescribe = itemdescrite;

			}
			// The whole item record has already been read here, so the stream is past this message
			// even when it is dropped.
			if(Ignore_ID.contains(TalkerID))return;
			if(ChatType == CHAT_PM){
				m_PMChats.AddPrivateMessage(ChatType , TalkerID , TalkerNickName , TalkerDscript , HasItem , itemicon  , itemname , itemdescrite);
				// a sender whose chat is not open waits behind the message tip (TouchMessageTips)
				if(TalkerID != m_Player.ogmUID && TalkerID != m_PMChats.m_PMPlayerID && !m_PMIDVec.contains(TalkerID))
					m_PMIDVec.addElement(TalkerID);
				return;
			}
			
			// Only the first three channel types have filter flags, so a type with no matching
			// entry, such as 5, is always kept.
			if(m_ReciveMessage){
				boolean ignore = false;
				for(int i = 0 ; i < this.m_ChannelState.length ; i ++){
					if(m_ChannelType[i] == ChatType && m_ChannelState[i] == 0){
						ignore = true;
						break;
					}
				}
				if(ignore)return;
				// The newest message goes to index 0 of every column. The list is drawn upward
				// from the bottom, so index 0 ends up lowest.
				m_ChatType.insertElementAt(ChatType, 0);
				m_TalkerID.insertElementAt(TalkerID, 0);
				m_TalkerNickName.insertElementAt(TalkerNickName, 0);
				m_TalkerDscript.insertElementAt(TalkerDscript, 0);
				m_TalkerHasItem.insertElementAt(HasItem, 0);
				
				m_TalkerItemIcon.insertElementAt(itemicon, 0);
				m_TalkerItemName.insertElementAt(itemname, 0);
				m_TalkerItemDscript.insertElementAt(itemdescrite, 0);
				m_TalkerItemType.insertElementAt(itemtype, 0);
				m_TalkerItemJobType.insertElementAt(itemjobtype, 0);
				m_TalkerItemJLNum.insertElementAt(itemjlnum, 0);
				m_TalkerItemEquips.insertElementAt(equip, 0);
			}else{
				return;
			}
		}else{
		//失败
		igMainCanvas.isTiShi = 2;
		MainGame.gameInfo = dis.readUTF();
		}
	}
	
	/**
	 * Writes the outgoing chat: the type byte from m_ChannelType[m_CurChannel], the partner ID for
	 * type 7 (channel 4), the text and the has-item byte. With an item it also writes its bag
	 * index and type. The draft is cleared after writing, while m_HasItem stays set until the 3345
	 * reply.
	 */
	public void cmd3345_send(DataOutputStream dos) throws IOException {
		dos.writeByte(m_ChannelType[m_CurChannel]);
		if(m_ChannelType[m_CurChannel] == 7)dos.writeInt(m_PMChats.m_PMPlayerID);
		dos.writeUTF(m_ChatContains);
		dos.writeByte(m_HasItem);
		if (m_HasItem == 1){
			dos.writeInt(m_ItemIndex);
			dos.writeByte(m_ItemType);
		}
		m_ChatContains = "";
	}

	@Override
	public boolean writeData(int packetID, DataOutputStream dos)
			throws IOException {
		switch (packetID) {
			case 3352 : //请求添加玩家到屏蔽列表
				dos.writeInt(m_SelectPlayerID); //玩家ID
				return true;
			case 3353 : //请求从列表中删除玩家
				dos.writeInt(m_SelectPlayerID); //玩家ID
				return true;
			case 3351 : //请求屏蔽列表
				dos.writeByte(0);//无意义字节
				return true;
			case 3354:
				dos.writeInt(m_PMChats.m_PMPlayerID); //玩家ID
				return true;
		default : return false;
		}
	}
	/**
	 * Runs at the start of every DrawChats. Once the private panel reports exit, it restores the
	 * normal view and the channel saved in m_PreChannel. It returns true only when that private
	 * chat came from the tip or from initPrivateMessage; the panel is then closed and the caller
	 * must stop drawing.
	 */
	private boolean UpData(){
		if(m_PMChats.m_Exit){
			m_PMChats.m_Exit = false;
			m_ChatState = CHAT_NORMAL;
			m_CurChannel = m_PreChannel;
			if(touchtips){
				touchtips = false;
				chatExit();
				return true;
			}else
				return false;
		}
		return false;
	}
	
	/**
	 * Colour digit written after an 'æ' marker: 5 and 7 give 9, 6 gives 6, 11 gives 5, and any
	 * other type, including 8, gives 1. Every result is one digit, which the one-digit marker
	 * parsing relies on.
	 */
	public int getTextColor(int ChatType){
		int v = 1;
		switch(ChatType){
		case 5 :
		case 7 :
			v = 9;
			break;
		case 6 :
			v = 6;
			break;
		case 11 :
			v = 5;
			break;
		}
		return v;
	}
	
	/**
	 * Returns an empty label for types outside the array instead of indexing past it.
	 */
	private static String channelName(String[] names, int chatType){
		if(chatType >= 0 && chatType < names.length)
			return names[chatType];
		return "";
	}
	
	/**
	 * Same table as getTextColor plus 8 giving 3. It is used only for the leading label colour in
	 * the drawn list, so a type 8 label draws with 3 there and with 1 in the ticker. Both are
	 * single digits, so widths and hit boxes still match.
	 */
	public int getAllTextColor (int ChatType){
		int v = 9;
		switch(ChatType){
		case 5 :
		case 7 :
			v = 9;
			break;
		case 6 :
			v = 6;
			break;
		case 8 :
			v = 3;
			break;
		case 11 :
			v = 5;
			break;
		default :
			v = 1;
			break;
		}
		return v;
	}
	/**
	 * 计算聊天内容长度，包括颜色标识符
	 */
	public int getChatsTextLength(String tmp){
		int PicWidth = 0;

		if ( tmp.length()>0 ){
			for ( int j = 0; j < tmp.length(); j ++ ){
				// 'æ' plus a digit (with no 'x' after it) spans two characters, 'æ', a character,
				// 'x' and six hex digits span nine, and '※' and '@' span one. Each skip leaves j
				// on the first character after the marker.
				if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') && tmp.charAt(j+2) != 'x'){
    				j +=2;
				}else if ( tmp.charAt(j) == '※'){
					j++;
				}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+2) == 'x'){
					j +=9;
				}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<='9' && tmp.charAt(j+2) != 'x'){
					j +=2;
				}else if( tmp.charAt(j) == '@'){
					j ++;
				}
				// Handles a second marker that starts exactly where the first one ended.
				if (j!=tmp.length()){
					if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') && tmp.charAt(j+2) != 'x'){
						j +=2;
					}else if ( tmp.charAt(j) == '※'){
						j++;
					}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+2) == 'x'){
						j +=9;
					}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<='9'  && tmp.charAt(j+2) != 'x'){
						j +=2;
					}else if( tmp.charAt(j) == '@'){
						j ++;
					}
				}
				// A marker at the very end leaves no character to measure.
				if (j!=tmp.length()){
					if ( tmp.charAt(j) == '/' && j+1 < tmp.length() && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9')){
						j ++;
						PicWidth += 30;
					}else
					PicWidth += chatfont.charWidth(tmp.charAt(j));
				}
				}
			return PicWidth;
		}else{
			return 0;
		}
	}
	/**
	 * 计算聊天内容长度，包括颜色标识符
	 * @param tmp 要计算的内容
	 * @param font 字体
	 */
	public int getChatsTextLength(String tmp,Font font){
		int PicWidth = 0;
		if ( tmp.length()>0 ){
			for ( int j = 0; j < tmp.length(); j ++ ){
				if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') && tmp.charAt(j+2) != 'x'){
    				j +=2;
				}else if ( tmp.charAt(j) == '※'){
					j++;
				}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+2) == 'x'){
					j +=9;
				}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<='9' && tmp.charAt(j+2) != 'x'){
					j +=2;
				}else if( tmp.charAt(j) == '@'){
					j ++;
				}
				if (j!=tmp.length()){
					if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') && tmp.charAt(j+2) != 'x'){
						j +=2;
					}else if ( tmp.charAt(j) == '※'){
						j++;
					}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+2) == 'x'){
						j +=9;
					}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<='9'  && tmp.charAt(j+2) != 'x'){
						j +=2;
					}else if( tmp.charAt(j) == '@'){
						j ++;
					}
				}
				if (j!=tmp.length()){
					if ( tmp.charAt(j) == '/' && j+1 < tmp.length() && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9')){
						j ++;
						PicWidth += 30;
					}else
					PicWidth += font.charWidth(tmp.charAt(j));
				}
				}
			return PicWidth;
		}else{
			return 0;
		}
	}
	
	/**
	 * Draws a horizontal strip from tiles: the sl_TpTop cap at srx, src copies of sl_TpMid, then
	 * the cap rotated 180° (transform 3) to close the right end. Its total width is 2 × cap width
	 * + src × middle width; anchor 20 is top-left.
	 */
	public void drawShuRuKuang(Graphics g,int srx , int sry , int src){
		g.drawRegion(sl_TpTop, 0, 0, sl_TpTop.getWidth(),
		sl_TpTop.getHeight(), 0, srx, sry, 20);
		for(int i = 0 ; i < src ; i ++){
			g.drawRegion(sl_TpMid, 0, 0, sl_TpMid.getWidth(),
					sl_TpMid.getHeight(), 0, srx + sl_TpTop.getWidth()
					+ sl_TpMid.getWidth()*i, sry, 20);
		}
		g.drawRegion(sl_TpTop, 0, 0, sl_TpTop.getWidth(),
				sl_TpTop.getHeight(), 3, srx + sl_TpTop.getWidth()
				+ sl_TpMid.getWidth()*src, sry, 20);
	}
	
	/**
	 * Per-frame paint. Before anything is drawn it stops if already closed, lets UpData close the
	 * panel after a private chat, and handles a finished close-button click. That order matters
	 * because chatExit frees the images used below. Then it paints the main panel (skipped in the
	 * private and mail states), the state overlay, and the tip dialog over everything.
	 */
	public void DrawChats(Graphics g){
		if(m_Exit)return;
		if(UpData())return;
		if(guanbibn.isClickEffectEnd())
		{
			guanbibn.clickFinish();
			chatExit();
			return;
		}
		igMainCanvas.drawTransparentBJ(g,80);
		Font oldFont = g.getFont();
		g.getFont().setSize(22);
		// 私聊和邮件界面不绘制主聊天面板
		if(m_ChatState != CHAT_PM && m_ChatState != CHAT_EMAIL){
			/**打底**/
			g.drawImage(m_BackPic, bx, by, 20);
			
			g.drawImage(m_ChatInfoBg, kx, ky - 10, 20);
			g.drawImage(m_ItemInfoBg, ksx, ky - 10, 20);
			m_IgnorePlayer.draw(g, bx + 92, by);
			// Toggles between the normal view and the ignore list; opening the list resets its
			// scroll and requests it with 3351. In any other state the click is consumed without
			// effect.
			if(m_IgnorePlayer.isClickEffectEnd()){
				m_IgnorePlayer.clickFinish();
				if(m_ChatState == CHAT_IGNOREPLAYER){
					m_ChatState = CHAT_NORMAL;
				}else if(m_ChatState == CHAT_NORMAL){
					m_ChatState = CHAT_IGNOREPLAYER;
					m_IgnoreListOffy = 0;
					igMainGame.gameSendCmd(3351, false);				
				}
				
			}
			mShijieBn.draw(g, bx + bw + 5, by + 73);
			mJiaoyiBn.draw(g, bx + bw + 5, by + 73 + 86);
			mGonghuiBn.draw(g, bx + bw + 5, by + 73 + 172);
			
			if (mShijieBn.isClickEffectEnd()) {
				mShijieBn.clickFinish();
				// Each tab flips its filter flag between 1 and 0 and shows the Down image while
				// its channel is hidden. Hiding affects only messages that arrive later; stored
				// ones stay in the list.
				m_ChannelState[0] = (byte) (m_ChannelState[0] == 1 ? 0 : 1); 
				if (m_ChannelState[0] == 0) {
					mShijieBn.setBackPlaneData(mShijieTabDown, 1, 1);
				} else {
					mShijieBn.setBackPlaneData(mShijieTabUp, 1, 1);
				} 
			}
			if (mJiaoyiBn.isClickEffectEnd()) {
				mJiaoyiBn.clickFinish();
				m_ChannelState[1] = (byte) (m_ChannelState[1] == 1 ? 0 : 1); 
				if (m_ChannelState[1] == 0) {
					mJiaoyiBn.setBackPlaneData(mJiaoyiTabDown, 1, 1);
				} else {
					mJiaoyiBn.setBackPlaneData(mJiaoyiTabUp, 1, 1);
				} 
			}
			if (mGonghuiBn.isClickEffectEnd()) {
				mGonghuiBn.clickFinish();
				m_ChannelState[2] = (byte) (m_ChannelState[2] == 1 ? 0 : 1); 
				if (m_ChannelState[2] == 0) {
					mGonghuiBn.setBackPlaneData(mGonghuiTabDown, 1, 1);
				} else {
					mGonghuiBn.setBackPlaneData(mGonghuiTabUp, 1, 1);
				} 
			}
			/** 表情 **/
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			// Anchor 3 centres the emote button on (bx + 332, by + bh), that is (427, 435).
			g.drawImage(m_EmoteButton, bx + 310 + 22, by + bh, 3);
			// With no attachment the slot shows the insert icon; with one, the item name is drawn
			// clipped to an 86×30 box.
			if(m_HasItem == 0){
				g.drawImage(m_InsertItem, ksx + 12, by + bh - 7, 18);
			}else if(m_HasItem == 1){
				g.setClip(bx + 374, by + 307,86, 30);
				/** 绘制物品信息 **/
				igMainCanvas.newCutString.drawRowText(g,m_ItemName, g.getFont(),
						bx + 374 + 2, by + 303,
						300,30,
						20,0xffffff,0);
			}
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			// Shows the button of the current channel; channel 4 has no button here.
			switch(m_CurChannel){
			case 0:
				m_WorldBtn.draw(g, bx + 40, by + bh);
				break;
			case 1:
				m_TrateBtn.draw(g, bx + 40, by + bh);
				break;
			case 2:
				m_GuildBtn.draw(g, bx + 40, by + bh);
				break;
			}
			
			m_SendBtn.draw(g, bx + bw - 55, bh + by - 10);
			guanbibn.draw(g, bx + bw - 14, by + 4);		
			/** 绘制玩家对话内容 **/
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			g.setFont(Font.getFont(Font.FACE_SYSTEM, 0, 22));
			// The viewport is 580 px wide (bw − 30) and ten lines tall. sy starts at the bottom
			// line (by + 285) plus the scroll, and each message moves sy up by its own height
			// before it is drawn, so newer messages sit below older ones.
			int dw = bw - 30;
			int dh = Graphics.LINE_HEIGHT * 10;
			int sy = by + 15 + 270 + m_ChatOffy;
			g.setClip(bx + 12, by + 12 + 15, dw, dh);
			int lineH = Graphics.LINE_HEIGHT;
			
			m_CHatLineMax = 0;
			for(int i = 0 ; i < m_TalkerNickName.size() ; i ++){
				g.setFont(Font.getFont(Font.FACE_SYSTEM, 0, 22));
				g.setColor(16777215);
				String tmp = "æ" + getAllTextColor(m_ChatType.elementAt(i).byteValue()) + "["+channelName(m_ChannelName, m_ChatType.elementAt(i).byteValue())+"]\u203b[" + m_TalkerNickName.elementAt(i) + "]:æ" + getTextColor(m_ChatType.elementAt(i).byteValue()) + m_TalkerDscript.elementAt(i); 
				int len = getChatsTextLength(tmp);
				// A message reserves width / 580 + 1 lines, so a 1200-pixel message takes 3.
				int line = len / dw +1;
				sy -= line * lineH;
				m_CHatLineMax += line;
				if(i == m_TalkerNickName.size() - 1){
					m_ChatOffMaxY = m_CHatLineMax * lineH - dh;
					if(m_ChatOffMaxY < 0)
						m_ChatOffMaxY = 0;
				}
				int offx = 0; 
				int offy = 0;
				for ( int j = 0; j < tmp.length(); j ++ ){
				// Wraps to the next line once the pen reaches 550 px (dw − 30).
				if ( offx >= dw - 30 ){
					offx = 0;
					offy += lineH;
				}

					// Same marker rules as getChatsTextLength, but they set the colour: a digit
					// goes through MIDlet.getDeclareColor, the 'x' form parses its six hex digits,
					// and '※' or '@' select white.
					if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') && tmp.charAt(j+2) != 'x'){
	    			g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp.substring(j+1, j+2))));
	    				j +=2;
					}else if ( tmp.charAt(j) == '※'){
						g.setColor(0xffffff);
						j++;
					}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+2) == 'x'){
						g.setColor(Integer.parseInt(tmp.substring(j+3, j+9),16));
						j +=9;
					}else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<='9' && tmp.charAt(j+2) != 'x'){
				 		g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp.substring(j+1, j+2))));
						j +=2;
					}else if( tmp.charAt(j) == '@'){
						g.setColor(0xffffff);
						j ++;
					}
					if (j!=tmp.length()){
						if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') && tmp.charAt(j+2) != 'x'){
			    			g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp.substring(j+1, j+2))));
			    				j +=2;
							}
							else if ( tmp.charAt(j) == '※'){
								g.setColor(0xffffff);
								j++;
							}
							else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+2) == 'x'){
								g.setColor(Integer.parseInt(tmp.substring(j+3, j+9),16));
								j +=9;
							}
							else if ( tmp.charAt(j) == 'æ' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<='9'  && tmp.charAt(j+2) != 'x'){
						 		g.setColor(MIDlet.getDeclareColor(Integer.parseInt(tmp.substring(j+1, j+2))));
								j +=2;
							}
							else if( tmp.charAt(j) == '@'){
								g.setColor(0xffffff);
								j ++;
							}
							}
					if (j!=tmp.length()){
						// '/' followed by a digit draws that small emote, skips the digit and
						// moves the pen by the emote width.
						if ( tmp.charAt(j) == '/' && j+1 < tmp.length() && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9')){
							g.drawImage(m_SmallEmote[Integer.parseInt(String.valueOf(tmp.charAt(j+1)))],
									bx + 15 + offx, sy + offy, 20);
							j++;
							offx += m_SmallEmote[0].getWidth();
						}else{
							g.drawString(String.valueOf(tmp.charAt(j)), bx + 15 + offx, sy + offy, 20);
						offx += chatfont.charWidth(tmp.charAt(j));
					}
						}
					
				}
			}
			
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			// Single-line preview of the draft in a 200×40 box. It handles digit colour markers,
			// '※' and emote codes, and the clip cuts off text beyond the box.
			if(this.m_ChatContains != null){
				g.setFont(Font.getFont(Font.FACE_SYSTEM, 0, 22));
				g.setColor(16777215);
				g.setClip(bx + 95, by + 300, 200, 40);
				int offx = 0;
				for ( int j = 0; j < m_ChatContains.length(); j ++ ){
					if ( m_ChatContains.charAt(j) == 'æ' && ('0'<=m_ChatContains.charAt(j+1) && m_ChatContains.charAt(j+1)<='9') ){
	    				g.setColor(MIDlet.getDeclareColor(Integer.parseInt(m_ChatContains.substring(j+1, j+2))));
	    				j +=2;
					}else if ( m_ChatContains.charAt(j) == '※'){
						g.setColor(0xffffff);
	 					j++;	
					}
					if (j!=m_ChatContains.length()){
						if ( m_ChatContains.charAt(j) == 'æ' && ('0'<=m_ChatContains.charAt(j+1) && m_ChatContains.charAt(j+1)<='9')){
	    					g.setColor(MIDlet.getDeclareColor(Integer.parseInt(m_ChatContains.substring(j+1, j+2))));
	    					j +=2;
							
						}else if ( m_ChatContains.charAt(j) == '※'){
							g.setColor(0xffffff);
	    					j++;
							}
						}
					if (j!=m_ChatContains.length()){
						if ( m_ChatContains.charAt(j) == '/' && j+1 < m_ChatContains.length() && ('0'<=m_ChatContains.charAt(j+1) && m_ChatContains.charAt(j+1)<='9')){
							g.drawImage(m_SmallEmote[Integer.parseInt(String.valueOf(m_ChatContains.charAt(j+1)))],
									bx + 95 + offx, by + 303, 20);
							j++;
							offx += m_SmallEmote[0].getWidth();
						}else{
							g.drawString(String.valueOf(m_ChatContains.charAt(j)), bx + 95 + offx, by + 303, 20);
						offx += chatfont.charWidth(m_ChatContains.charAt(j));
					}
						}
					}
				
			}
		}
		
		/** 状态 **/
		g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
		switch(m_ChatState){
		// The chooser stacks the three channel buttons above the panel; the next release picks
		// one.
		case CHAT_CHANNEL:
			m_WorldBtn.draw(g, bx + 40, by + bh - 255);
			m_TrateBtn.draw(g, bx + 40, by + bh - 170);
			m_GuildBtn.draw(g, bx + 40, by + bh - 85);
			break;
		case CHAT_EMOTE:
			
			g.drawImage(emoteBG, bx + 310, by + 45, 20);
		
			// Ten emotes in a five-column grid starting at (bx + 330, by + 60). Emote i sits at
			// column i % 5 and row i / 5, so emote 7 is at column 2, row 1; igPointerReleased uses
			// the same formula for hits.
			for(int i = 0 ; i < m_BigEmote.length ; i ++){
				g.drawImage(m_BigEmote[i], bx + (int)(330 * ScaleX) + (i % 5) * (m_BigEmote[0].getWidth() + 5),
						by + (int)(60 * ScaleY)+ (i / 5) * (m_BigEmote[0].getHeight() + 20), 20); 
			}
			break;
		case CHAT_ITEM:
		    igMainCanvas.gameBag.drawNoButtonBox(g);
		    g.setFont(oldFont);
		    // Closing the bag resets its tab and scroll state and returns to the normal view
		    // without attaching anything.
		    if (igMainCanvas.gameBag.closebn.isClickEffectEnd())
		    {
		      igMainCanvas.gameBag.closebn.clickFinish();
		      igMainCanvas.gameBag.igClear();
		      igMainCanvas.m_FuJianKuangIndex = -1;
		      igMainCanvas.gameBag.BagCurrentTab = 0;
		      igMainCanvas.tempMoveY = 0;
		      igMainCanvas.moveY = 0;
		      this.m_ChatState = CHAT_NORMAL;
		      return;
		    }
			break;
		// The popup's actions run here once a button's click effect ends. igPointerReleased only
		// keeps the popup open when one of its buttons was hit.
		case  CHAT_SELECTPLAYER:
			igMainCanvas.drawTransparentBJ(g,80);
			m_AddFriendBtn.draw(g, ICanvas.ScreenWidth / 2 - 100, ICanvas.ScreenHeight / 2 -30);
			m_PMBtn.draw(g, ICanvas.ScreenWidth / 2 , ICanvas.ScreenHeight / 2 - 30);
			m_IngoreBtn.draw(g, ICanvas.ScreenWidth / 2 + 100, ICanvas.ScreenHeight / 2 - 30);
			m_MailBtn.draw(g, ICanvas.ScreenWidth / 2 - 50, ICanvas.ScreenHeight / 2 + 50);
			if(this.m_YaoQingRuHui != 0){ //是否有军团
			}else{
				m_YaoQingBtn.draw(g, ICanvas.ScreenWidth / 2 + 35, ICanvas.ScreenHeight / 2 + 30);
			}
			/***加为好友 **/
			if(m_AddFriendBtn.isClickEffectEnd()){
				m_AddFriendBtn.clickFinish();
	            // The friend request passes the player ID as a string through mgHasttable before
	            // 4002 is sent.
	            this.igMainGame.mgHasttable.put("playerID", ""+this.m_SelectPlayerID);
	            this.igMainGame.gameSendCmd(4002, false);
				m_ChatState = CHAT_NORMAL;
				return;
			}
			if(m_PMBtn.isClickEffectEnd()){
				m_PMBtn.clickFinish();
				// touchtips is cleared so that leaving this private chat returns to the panel, and
				// the current channel is saved for UpData to restore.
				touchtips = false;
				m_ChatState = CHAT_PM;
				m_PreChannel = m_CurChannel;
				m_CurChannel = 4;
				m_PMChats.m_PMPlayerID = m_SelectPlayerID;
				m_ChatContains = "";
				return;
			}
			if(m_IngoreBtn.isClickEffectEnd()){
				m_IngoreBtn.clickFinish();
				// writeData sends m_SelectPlayerID with 3352.
				igMainGame.gameSendCmd(3352, false);
				m_ChatState = CHAT_NORMAL;
				return;
			}
			if(m_MailBtn.isClickEffectEnd()){
				m_MailBtn.clickFinish();
				igMainCanvas.gameMail.igInit();
				igMainCanvas.m_MailState = 1;
				igMainCanvas.m_ReciveName = m_SelectPlayerName;
				// The display markers are turned back into '@' and '$' before the name goes to
				// mail.
				igMainCanvas.m_ReciveName = igMainCanvas.m_ReciveName.replace('※','@');
				igMainCanvas.m_ReciveName = igMainCanvas.m_ReciveName.replace('æ','$');
				igMainCanvas.m_ReciveID = m_SelectPlayerID;
				m_ChatState = CHAT_EMAIL;
				return;
			}
			if(m_YaoQingBtn.isClickEffectEnd() && this.m_YaoQingRuHui == 0){
				m_YaoQingBtn.clickFinish();
				igMainGame.gameSendCmd(7066, false);
				m_ChatState = CHAT_NORMAL;
				return;
			} 
			break;
		case CHAT_ITEMVIEW:
			igMainCanvas.dialogView.drawItemInfo(g, MainCanvas.ScreenWidth / 2, MainCanvas.ScreenHeight / 8
					, -1 , 420,1);
			// Closing the item dialog returns to the normal view.
			if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
				igMainCanvas.dialogCloseBn.clickFinish();
				m_ChatState = CHAT_NORMAL;
			}
			break;
		case CHAT_PM:
			m_PMChats.Draw(g);
			break;
		case CHAT_IGNOREPLAYER:
			// Rows are spaced by the close-icon height plus 15 and shifted by the list scroll.
			// Names wider than 120 px move left 2 px per frame and jump back to +width once they
			// pass −width, inside a narrowed clip.
			int offsety = 10;
			g.drawImage(m_PingbiListBack, 104, 142, 20);
			g.setColor(16777215);
			for(int i = 0 ; i < this.Ignore_ID.size() ;i ++){
				g.setClip(bx + 20, 
						by + 20 + offsety,
						m_PingbiListBack.getWidth() - 20, 
						m_PingbiListBack.getHeight() - 20);
				g.drawImage(m_PingbiClose, bx + 23 , by + 20 + offsety + i * (m_PingbiClose.getHeight() + 15) + m_IgnoreListOffy, 20);
				int strW = g.getFont().stringWidth(Ignore_NickName.elementAt(i));
				if(strW > 120){
					NickNameOffX[i] -= 2;
					if(NickNameOffX[i] < -strW){
						NickNameOffX[i] = strW;
					}
					g.setClip(bx + 23 + m_PingbiClose.getWidth() , by + 20 , 
							m_IgnorePanel.getWidth() - 20 - 36, m_IgnorePanel.getHeight() - 20);
				}else{
					NickNameOffX[i] = 0;
				}
				igMainCanvas.newCutString.drawRowText(g, Ignore_NickName.elementAt(i), 20,
						bx + 23 + offsety + m_PingbiClose.getWidth() + NickNameOffX[i],
						by + 20 + offsety + i * (m_PingbiClose.getHeight() + 15) + m_IgnoreListOffy,
						300, 50, 20, 16777215, 0);
			}
			g.setClip(0, 0, MainCanvas.ScreenWidth, MainCanvas.ScreenHeight);
			break;
		case CHAT_EMAIL :
			igMainCanvas.gameMail.igDisplays();
			break;
		}
		// Drawn last so it covers every state; its row count comes from splitting gameInfo at 260
		// px.
		if(igMainCanvas.isTiShi > 0){
			g.setClip(0, 0, ICanvas.ScreenWidth, ICanvas.ScreenHeight);
			int strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
			igMainCanvas.dialogView.drawDialog_Message(g, MainGame.gameInfo,
					ICanvas.ScreenWidth / 2, ICanvas.ScreenHeight / 2,235,ICanvas.ScreenHeight * 205 / 480, igMainCanvas.isTiShi,strRow);
		}
		g.setFont(oldFont);
		
	}

	@Override
	public void igPointerPressed(int x, int y) {
		if(this.m_Exit)return;
		m_sx = x;
		m_sy = y;
		if(this.m_ChatState == CHAT_PM){
			m_PMChats.TouchPressed(x, y);
		}else if(this.m_ChatState == CHAT_EMAIL){
			igMainCanvas.gameMail.igPointerPressed(x, y);
		}else if(this.m_ChatState == CHAT_ITEM){
			igMainCanvas.gameBag.tmpy = y;
		}else if(this.m_ChatState == CHAT_ITEMVIEW){
			igMainCanvas.gameBag.dialogPointerPressed( x, y);
		}
	}

	@Override
	public void igPointerDragged(int x, int y) {
			if(this.m_Exit)return;
			if(this.m_ChatState == CHAT_ITEM){
				igMainCanvas.gameBag.igPointerDragged(x, y);
				return;
			}
			if(this.m_ChatState == CHAT_ITEMVIEW){
				igMainCanvas.gameBag.dialogPointerDragged(x, y);
			}else if(this.m_ChatState == CHAT_NORMAL){
				// Dragging up lowers m_ChatOffy toward 0, where the newest message sits at the
				// bottom. Dragging down raises it up to m_ChatOffMaxY and reveals older lines
				// above.
				if(m_sy > y){
					m_ChatOffy -= (m_sy - y);
					m_sy = y;
					if(m_ChatOffy < 0)
						m_ChatOffy = 0;
				}
				if(m_sy < y){
					m_ChatOffy += (y - m_sy);
					m_sy = y;
					if(m_ChatOffy > m_ChatOffMaxY)
						m_ChatOffy = m_ChatOffMaxY;
				}
			}
			if(this.m_ChatState == CHAT_IGNOREPLAYER){
				// The ignore list shows six rows; beyond that it can scroll up by the extra rows ×
				// (icon height + 15). With 8 names and a 30-pixel icon the limit is −90.
				int tmp = Ignore_NickName.size() - 6;
				int i = 0;
				if(tmp <= 0)
					i = 0;
				else
					i = tmp * (imgPingBiCha.getHeight() + 15);
				if(m_sy > y){
					m_IgnoreListOffy -= (m_sy - y);
					m_sy = y;
					if(m_IgnoreListOffy < -i)
						m_IgnoreListOffy = -i;
				}
				if(m_sy < y){
					m_IgnoreListOffy += (y - m_sy);
					m_sy = y;
					if(m_IgnoreListOffy >  0)
						m_IgnoreListOffy = 0;
				}
			}
			if(this.m_ChatState == CHAT_PM){
				m_PMChats.TouchDragged(x, y);
			}
	}

	private void drawNameKEquipK(){
		int dw = bw - 30;
		int sy = by + 270 + m_ChatOffy;
		for(int i = 0 ; i < m_TalkerNickName.size() ; i ++){
			int lineH = Graphics.LINE_HEIGHT;
			String tmp = "æ" + getTextColor(m_ChatType.elementAt(i).byteValue()) + "["+channelName(m_ChannelName, m_ChatType.elementAt(i).byteValue())+"]※["+m_TalkerNickName.elementAt(i)+"]:æ" + getTextColor(m_ChatType.elementAt(i).byteValue()) + m_TalkerDscript.elementAt(i);
			int len = getChatsTextLength(tmp);
			int line = len / dw +1;
			sy -= line * lineH;
			graphics.drawRect(bx + 80, sy, getChatsTextLength(m_TalkerNickName.elementAt(i)),
					lineH);
			if(m_TalkerHasItem.elementAt(i).byteValue() == 1){
					int offx = 0; 
					int offy = 0;
					for(int j = 0 ;j < tmp.length(); j ++){
						if ( offx >= dw - 30 ){
							offx = 0;
							offy += lineH;
						}
						if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') ){
		    				j +=2;
						}else if ( tmp.charAt(j) == '※'){
							j++;
						}else if ( tmp.charAt(j) == '$' && tmp.charAt(j+2) == 'x'){
							j +=9;
						}else if ( tmp.charAt(j) == '$' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<=9){
							j +=2;
						}else if( tmp.charAt(j) == '@'){
							j ++;
						}
						if (j!=tmp.length()){
							if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') ){
				    				j +=2;
								}
								else if ( tmp.charAt(j) == '※'){
									j++;
								}
								else if ( tmp.charAt(j) == '$' && tmp.charAt(j+2) == 'x'){
									j +=9;
								}
								else if ( tmp.charAt(j) == '$' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<=9){
									j +=2;
								}
								else if( tmp.charAt(j) == '@'){
									j ++;
								}
								}
						if ( tmp.charAt(j) == '/' && j+1 < tmp.length() && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9')){
							j++;
							offx += m_SmallEmote[0].getWidth();
						}else{
						offx += chatfont.charWidth(tmp.charAt(j));
					}
					}
					int tmp2 = getChatsTextLength(m_TalkerItemName.get(i));
					offx = getChatsTextLength(tmp);
					graphics.drawRect(bx + offx - tmp2 + 10, sy + offy, tmp2, 30);
			}
		}
	}
	
	@Override
	public void igPointerReleased(int x, int y) {
			if(this.m_Exit)return;
			m_ex = x;
			m_ey = y;
			if(igMainCanvas.isTiShi > 0){
			if(igMainCanvas.isTiShi == 2){
				igMainCanvas.isTiShi = 0;
				MainGame.gameInfo = null;
		        igMainCanvas.offy_TS = 0;
			}
			}else{
			switch(m_ChatState){
				case CHAT_NORMAL:
					// A release on the close button only starts its click effect; DrawChats closes
					// the panel once the effect ends.
					if(guanbibn.isClickButton(x, y, (byte)1)){
						break;
					}
					// A tap on the current channel button opens the channel chooser.
					if(m_WorldBtn.isClickButtonNoEFFECT(x, y, (byte)0) ||
						m_TrateBtn.isClickButtonNoEFFECT(x, y, (byte)0) ||
						m_GuildBtn.isClickButtonNoEFFECT(x, y, (byte)0)	
							)
					{
						this.m_ChatState = CHAT_CHANNEL;
						break;
					}
					// These buttons only start their click effect here; DrawChats applies the
					// toggles.
					if(m_IgnorePlayer.isClickButton(x, y, (byte)0) ||
					    mShijieBn.isClickButton(x, y, (byte)0) ||
					    mJiaoyiBn.isClickButton(x, y, (byte)0) ||
					    mGonghuiBn.isClickButton(x, y, (byte)0))
					{
						break;
					}
					else if(m_SendBtn.isClickButton(x, y, (byte)0)){
						// An attached item's name is appended as "æ1[name]", with '@' and '$'
						// turned into markers. An empty draft with no item sends nothing.
						if(this.m_ChatContains == null)
						m_ChatContains = "";
							if(this.m_HasItem == 1){
								String tmp 	= m_ItemName.replace('@', '※');
								tmp = tmp.replace('$', 'æ');
								tmp = "æ1" + "["+tmp+"]";
								m_ChatContains += tmp;
							}
						if(m_ChatContains != null && m_ChatContains.length() != 0)
						   igMainGame.gameSendCmd(3345, false);
						break;
					}
					/** 编辑框点击切换编辑状态 **/
					if(kx<x && x<kx+200 && ky<y && y<ky+45){
						if(SamePoint()){ 
    						MIDlet.mainEditText.startEdit(50,this);
	    					MIDlet.mainEditText.setString(m_ChatContains);
	    					break;
						}
					}
					// A 50×60 region around the emote button opens the emote grid.
					if(bx + 310 < x && x < bx + 310 + 50 && by + bh - 30 < y && y < by + bh + 30){
						if(SamePoint()){ 
							m_ChatState = CHAT_EMOTE;
							break;
						}
					}
					// Requests the bag contents with both filters set to "-1" after switching to
					// item picking.
					if(ksx<x && x<ksx+105 && ky<y && y<ky+45){
						if(SamePoint()){
							
							igMainGame.mgHasttable.put("goods_Type", "-1");
							igMainGame.mgHasttable.put("equip_Type", "-1");
							changeToItem();
							igMainGame.gameSendCmd(4032, true);							
							break;
						}
					}
					
					/** 点击弹出框选择框 **/
					int dw = bw - 30;
					int dh = Graphics.LINE_HEIGHT * 10;
					int sy = by + 15 + 270 + m_ChatOffy;
					for(int i = 0 ; i < m_TalkerNickName.size()  ; i ++){
						int lineH = Graphics.LINE_HEIGHT;
						String tmp = "æ" + getTextColor(m_ChatType.elementAt(i).byteValue()) + "["+channelName(m_ChannelName, m_ChatType.elementAt(i).byteValue())+"]※["+m_TalkerNickName.elementAt(i)+"]:æ" + getTextColor(m_ChatType.elementAt(i).byteValue()) + m_TalkerDscript.elementAt(i);
						int len = getChatsTextLength(tmp);
						int line = len / dw +1;
						sy -= line * lineH;
						if(MainCanvas.isClick(x, y, bx + 12, by + 12 , dw, dh + 40)){
							// 点中玩家名称
							if(MainCanvas.isClick(x, y, bx + 80, sy, getChatsTextLength(m_TalkerNickName.elementAt(i)), lineH) && SamePoint()){
									m_SelectPlayerName = m_TalkerNickName.elementAt(i);
									if(!igMainGame.ogMember.ogmName.equals(m_SelectPlayerName) && !(m_TalkerID.elementAt(i).intValue() == igMainGame.ogMember.ogmUID)){
										m_SelectPlayerID = m_TalkerID.elementAt(i).intValue();
										m_ChatState = CHAT_SELECTPLAYER;
									}else{
										igMainCanvas.isTiShi = 2;
										MainGame.gameInfo = "不能选取自己哦！~";
									}
									break;
							}
							if(m_TalkerHasItem.elementAt(i).byteValue() == 1){
								int offx = 0; 
								int offy = 0;
								// Walks the text with the same wrapping as drawing, so offx and
								// offy end where the last line ends.
								for(int j = 0 ;j < tmp.length(); j ++){
									if ( offx >= dw - 30 ){
										offx = 0;
										offy += lineH;
									}
									if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') ){
					    				j +=2;
									}else if ( tmp.charAt(j) == '※'){
										j++;
									}else if ( tmp.charAt(j) == '$' && tmp.charAt(j+2) == 'x'){
										j +=9;
									}else if ( tmp.charAt(j) == '$' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<=9){
										j +=2;
									}else if( tmp.charAt(j) == '@'){
										j ++;
									}
									if (j!=tmp.length()){
										if ( tmp.charAt(j) == 'æ' && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9') ){
							    				j +=2;
											}
											else if ( tmp.charAt(j) == '※'){
												j++;
											}
											else if ( tmp.charAt(j) == '$' && tmp.charAt(j+2) == 'x'){
												j +=9;
											}
											else if ( tmp.charAt(j) == '$' && tmp.charAt(j+1)>'0' && tmp.charAt(j+1)<=9){
												j +=2;
											}
											else if( tmp.charAt(j) == '@'){
												j ++;
											}
											}
									if ( tmp.charAt(j) == '/' && j+1 < tmp.length() && ('0'<=tmp.charAt(j+1) && tmp.charAt(j+1)<='9')){
										j++;
										offx += m_SmallEmote[0].getWidth();
									}else{
									offx += chatfont.charWidth(tmp.charAt(j));
								}
								}
								int tmp2 = getChatsTextLength(m_TalkerItemName.get(i));
								// The item box ends where the wrapped text ends, because the
								// item tag is the last text in the line.
								if(MainCanvas.isClick(x, y, bx + offx - tmp2 + 10, sy + offy, tmp2, 30)){
									if(SamePoint()){
										igMainCanvas.isGoodsImg_OK = m_TalkerItemIcon.elementAt(i);
										igMainCanvas.dialogView.str = m_TalkerItemDscript.elementAt(i);
										igMainCanvas.dialogView.name = m_TalkerItemName.elementAt(i);
										m_TalkerItemEquip.equipKind = m_TalkerItemType.elementAt(i).byteValue();
										if(m_TalkerItemType.elementAt(i).byteValue() == (byte)2){
											m_TalkerItemEquip.equipKind = m_TalkerItemType.elementAt(i).byteValue();
											m_TalkerItemEquip.jobType = m_TalkerItemJobType.elementAt(i).byteValue();
											m_TalkerItemEquip.jLNum = m_TalkerItemJLNum.elementAt(i).intValue();
										}
										igMainCanvas.dialogView.dialogIEquip =m_TalkerItemEquips.elementAt(i);
										m_ChatState = CHAT_ITEMVIEW;
										break;
									}
								}
							}
						}
					}
					break;
				case CHAT_CHANNEL:
					//world
					if(m_WorldBtn.isClickButtonNoEFFECT(x, y, (byte)0)){
						this.m_CurChannel = 0;
					}
					//trade
					if(m_TrateBtn.isClickButtonNoEFFECT(x, y, (byte)0)){
						this.m_CurChannel = 1;
					}
					//guild
					if(m_GuildBtn.isClickButtonNoEFFECT(x, y, (byte)0)){
						this.m_CurChannel = 2;
					}
					m_ChatState = CHAT_NORMAL;
					break;
				case CHAT_EMOTE:
					// Hit-tests with the same grid formula as drawing and appends "/" plus the
					// index to the draft; a miss just closes the grid.
					int index = -1;
					for(int i = 0 ; i < m_BigEmote.length ; i ++){
						int tmpx = bx + (int)(330 * ScaleX) + (i % 5) * (m_BigEmote[0].getWidth() + 5);
						int tmpy = by + (int)(60 * ScaleY) + (i / 5) * (m_BigEmote[0].getHeight() + 20);
						int tmpw = m_BigEmote[0].getWidth();
						int tmph = m_BigEmote[0].getHeight();
						if(tmpx < x && x < tmpx + tmpw && tmpy < y && y < tmpy + tmph){
							index = i;
							break;
						}
					}
					if(index != -1 && index < 10){
						if(this.m_ChatContains == null)
							m_ChatContains = "";
						m_ChatContains += "/"+index;
					}
					m_ChatState = CHAT_NORMAL;
					break;
				// Folds the pending drag offsets into the canvas totals, then handles bag tabs and
				// slots. A tapped tab whose value is 1 becomes current, is set to 0 and reloads
				// with 4032, and every other tab not at 2 is set back to 1.
				case CHAT_ITEM:
				    igMainCanvas.downMoveX = x;
				    igMainCanvas.downMoveY = y;
				    igMainCanvas.tempMoveX = igMainCanvas.tempMoveX + igMainCanvas.moveX;
				    igMainCanvas.tempMoveY = igMainCanvas.tempMoveY + igMainCanvas.moveY;
				    igMainCanvas.moveX = 0;
				    igMainCanvas.moveY = 0;
					if(!igMainCanvas.gameBag.closebn.isClickButton(x, y, (byte)1)){
            	    for (int i = 0; i < igMainCanvas.gameBag.BagTopTab.length; i++) {
            	          if (x > igMainCanvas.gameBag.tabx -40 && x < igMainCanvas.gameBag.tabx +40 && y > igMainCanvas.gameBag.taby - 69 + igMainCanvas.gameBag.tabhs * i && y < igMainCanvas.gameBag.taby + 69+ igMainCanvas.gameBag.tabhs * i){
            	        switch(igMainCanvas.gameBag.BagTopTab[i]){
            	        case 1:
							AudioPlayer.getInstance().playAllClickSound((byte)2);
            	          for(int j = 0; j < igMainCanvas.gameBag.BagTopTab.length; j ++){
              	        	  if(igMainCanvas.gameBag.BagTopTab[j] != 2){
	            	              if(j == i){
	            	            	  igMainCanvas.gameBag.moveY = 0;
	            	                  igMainCanvas.gameBag.BagCurrentTab = (byte)j;
	            	                  igMainCanvas.gameBag.BagTopTab[igMainCanvas.gameBag.BagCurrentTab] = 0;
	            	                  igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");
	            	                  igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");
	            	                  igMainCanvas.theGame.gameSendCmd(4032, true);
	            	              }else{
	            	            	igMainCanvas.gameBag.BagTopTab[j] = 1;
	            	              }
              	        	  }
            	              
            	          }
            	          break;
            	        default:
            	          break;
            	        }
            	      }         	  
        	      } 
					if(x > igMainCanvas.gameBag.goodsStartX && x < igMainCanvas.gameBag.goodsStartX + igMainCanvas.gameBag.goodsOffsetW * 3 &&
					y > igMainCanvas.gameBag.goodsStartY && y < igMainCanvas.gameBag.goodsStartY + igMainCanvas.gameBag.goodsOffsetH * 5){
						if(SamePoint()){
            	    	// Slot i sits at column i % box_pai_num and row i / box_pai_num, shifted
            	    	// by the bag's moveY. The first slot under the tap is attached and the
            	    	// view returns to normal.
            	    	for(int i = 0; i < igMainGame.ogMember.HeroEquiment.size() ; i ++){
            	    		if(x > igMainCanvas.gameBag.goodsStartX + igMainCanvas.gameBag.goodsOffsetW * (i % igMainCanvas.gameBag.box_pai_num) && 
            	    				x < igMainCanvas.gameBag.goodsStartX + igMainCanvas.gameBag.goodsOffsetW * (i % igMainCanvas.gameBag.box_pai_num)+ igMainCanvas.gameBag.goodsOffsetW
            	    					&& 
            	    				y > igMainCanvas.gameBag.goodsStartY + igMainCanvas.gameBag.goodsOffsetH * (i / igMainCanvas.gameBag.box_pai_num) + igMainCanvas.gameBag.moveY && 
            	    				y < igMainCanvas.gameBag.goodsStartY + igMainCanvas.gameBag.goodsOffsetH * (i / igMainCanvas.gameBag.box_pai_num) + igMainCanvas.gameBag.goodsOffsetH + igMainCanvas.gameBag.moveY){
            	    			IEquip goods = (IEquip)igMainGame.ogMember.HeroEquiment.elementAt(i);
            	    			m_ItemIndex  = goods.EquipIndex;
            	    			if(goods.equipKind == 2){
            	    				m_ItemName = goods.EquipName;
            	    			}else{
            	    				m_ItemName = goods.EquipName;
            	    			}
            	    			
            	    			m_ItemType = goods.goodsType;
            	    			m_HasItem  = 1;
            	    			m_ItemOffx = 8;
								m_ChatState = CHAT_NORMAL;
            	    			break;
            	    		}
            	    	}
					}
					}
					}
					break;
				case CHAT_IGNOREPLAYER:
					// A tap on a row's close icon sets m_SelectPlayerID and sends 3353; the reply
					// replaces the list.
					if(!m_IgnorePlayer.isClickButton(x, y, (byte)0)){
					if(this.bx + 10< x && x < this.bx + 10+ m_IgnorePanel.getWidth() - 20 &&
							by + 10 < y && y < by + 10 + m_IgnorePanel.getHeight() - 20 ){
							for(int i = 0 ; i < Ignore_ID.size() ; i ++){
								if(bx + 10 < x && x < bx + 10+ imgPingBiCha.getWidth() + 15 &&
									by + 10 + i * (imgPingBiCha.getHeight() + 15) + m_IgnoreListOffy< y && y <
									by + 10 + imgPingBiCha.getHeight() + 5 + i * (imgPingBiCha.getHeight() + 15) + m_IgnoreListOffy){	
									if(SamePoint()){
										this.m_SelectPlayerID = Ignore_ID.elementAt(i);
										igMainGame.gameSendCmd(3353, false);
										break;
									}
								}
							}
						}
					}
					break;
				case CHAT_SELECTPLAYER:
				// && binds tighter than ||, so only the last button depends on m_YaoQingRuHui. A
				// tap on any button keeps the popup open; any other tap closes it.
				if(m_AddFriendBtn.isClickButton(x, y, (byte)0) ||
					m_PMBtn.isClickButton(x, y, (byte)0) ||
						m_IngoreBtn.isClickButton(x, y, (byte)0) ||
						m_MailBtn.isClickButton(x, y, (byte)0) ||
						m_YaoQingBtn.isClickButton(x, y, (byte)0) && this.m_YaoQingRuHui == 0
						)
				{
					break;
				}
				m_ChatState = CHAT_NORMAL;
				break;
			case CHAT_ITEMVIEW:
				if(igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte)1)){
					break;
				}
				break;
			case CHAT_PM:
				m_PMChats.TouchReleased(x, y);
				break;
			case CHAT_EMAIL:
				//操作邮件界面
				igMainCanvas.gameMail.igPointerReleased(x, y);
				break;
			}
		}
	}

	/**
	 * A tap means press and release lie within 4 px on each axis: press x 100 with release x 104
	 * passes, 105 fails.
	 */
	public boolean SamePoint(){
		return (m_sx >= m_ex - 4 && m_sx <= m_ex + 4 && m_sy >= m_ey - 4
				&& m_sy <= m_ey + 4);
	}
	
	/** 编辑框输入过结果回调 **/
	@Override
	public void doFinishEdit(String txt) {
		// Replaces the draft with the edited text.
		m_ChatContains = txt;
	}
	/**
	 * Closes the panel: sets m_Exit so drawing and input stop, clears all message columns, frees
	 * the resources and sends 23344. The ignore list and m_PMIDVec are kept.
	 */
	private void chatExit(){
		m_Exit  = true;
		m_ChatType.removeAllElements();
		m_TalkerID.removeAllElements();
		m_TalkerNickName.removeAllElements();
		m_TalkerDscript.removeAllElements();
		m_TalkerHasItem.removeAllElements();
		m_TalkerItemIcon.removeAllElements();
		m_TalkerItemName.removeAllElements();
		m_TalkerItemDscript.removeAllElements();
		m_TalkerItemType.removeAllElements();
		m_TalkerItemJobType.removeAllElements();
		m_TalkerItemJLNum.removeAllElements();
		m_TalkerItemEquips.removeAllElements();
		ReleaseRes();
		igMainGame.gameSendCmd(23344, false);
	}

	@Override
	public void igInit() {
		// Must run before the panel is drawn, since DrawChats uses the images CreateRes loads.
		this.CreateRes();
	}

	@Override
	public void igClear() {
		this.chatExit();
	}

	@Override
	public void igKeyPress(int key) {
		
	}

	@Override
	public void igKeyReleased(int key) {
		
	}

	@Override
	public void igDisplays() {
		// Paints with the graphics context inherited from ICanvas.
		this.DrawChats(graphics);
	}

	@Override
	public void sendCmd() {
		
	}
	
	
}
