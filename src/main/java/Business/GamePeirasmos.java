/*
 * Runs the trial-tower screen. It draws a scrolling tower with one monster head per level,
 * animates the player's climb and the VS sequence before a fight, and passes input and drawing to
 * the fight screen while peType is peTypeFight. Server replies arrive through cmd9101 (tower
 * state, plus the full per-level table when flagged), cmd9102 (a complete fight script copied into
 * igMainCanvas.gameFight) and cmd9103 (the level reached by a quick fight); wte9101, wte9102 and
 * wte9103 write the matching requests. drawPeNomal runs each frame and also acts as the state
 * machine: peTowerUpStep drives a one-level climb and peTowerQuickType a multi-level quick climb.
 * Both advance on frame counters and end by sending a command. cmd9101 must fill peCountLevel and
 * the level arrays before the tower is drawn, because drawing indexes them by level.
 */
package Business;

import Business.utils.ImageUtil;

import com.tendcloud.tenddata.TDGAItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

/**
 * One ICanvas screen with two display modes chosen by peType. It shares nearly all outside state
 * through igMainCanvas and igMainGame, which the constructor stores.
 */
public class GamePeirasmos extends ICanvas
{
    //试练多场景
    public byte peType = peTypeNomal;//当前状态 0 试练界面普通显示 ；1、战斗显示 
    /**
     * Values for peType. igDisplays and the pointer handlers switch on 0 and 1 directly, so these
     * constants must keep those numbers.
     */
    public static final byte peTypeNomal = 0;
    public static final byte peTypeFight = 1;
    /**
     * Static, so it is shared by every instance. cmd9102 sets it to 1 once a fight reply decodes
     * successfully.
     */
    public static int isFightFlag=0;//战斗标志
    
    /**
     * Values for peTaType. Nothing in this class reads or writes peTaType after its initial value.
     */
    public byte peTaType = peTaTypeNomal;//0--普通 1--快速战斗，镜头对准目标
    public static final byte peTaTypeNomal = 0;
    public static final byte peTaTypeQuick = 1;
    
    //背景图层
    private Image peBg;
    
    //试炼塔
    private Image peTaBottom;
    private Image peTaMiddle;
    private Image peTaTop;
    /**
     * Tower geometry in screen pixels. taMs (93) is the height of one level, and every climb
     * animation moves exactly 93 pixels per level. taBs is the first segment added in
     * getTowerHightCount. taBh and taBy place the tower base.
     */
    private int taTs = 154;//塔身高
    private int taMs = 93;//每节塔高度
    private int taBs = 19;//上下层减少高度
    private int taBh = 115;//塔底高度
    private int taBy = 411;//塔底层y坐标
    /**
     * Total tower height, computed in igInit from peCountLevel. For 10 levels it is 19 + 10*93 +
     * 115 = 1064.
     */
    public int taCs = 0;//塔总高度
    private int tax = 282;//支点塔中心x
    private int tabx = tax + 20;//支点塔底x
    /**
     * Y of the tower's top, set to taBy - taCs. For 10 levels that is 411 - 1064 = -653, so the
     * tower begins far above the screen and moveY scrolls it down into view.
     */
    private int tay = 0;//支点塔中心y
    /**
     * Downward scroll offset added to every tower and head y. cmd9101 sets it from the level, and
     * the climb animations raise it in steps of 93.
     */
    private int moveY = 0;//移动的高度
    private int tempY = 0;//临时Y坐标
    /**
     * Height of the clip window that starts at y 102. Tower parts outside 102..411 are not
     * painted.
     */
    private int cliphs = 309;//裁减显示高度
    
    //每层的ID、增加经验、怪物名、怪物图标名
    private int[] peAllLevelID;
    /**
     * Per-level tables indexed from 0 by level. cmd9101 replaces all four together when the server
     * sends the full table. Drawing reads index peCountLevel-1, so each table needs at least
     * peCountLevel entries.
     */
    private int[] peAllLevelAddExp;
    private String[] peAllLevelMobName;
    private String[] peAllLevelMobIconName;
    
    //右侧信息背景
    private Image peXinxiBg;
    //挑战机会框
    private Image peTiaozhanJiHui;
    //VS图
    private Image peVs;
    
    /**
     * moveY captured when a climb starts. The climb ends once moveY - tempMoveY reaches 93, which
     * makes each climb exactly one level.
     */
    public int tempMoveY = 0;//临时移动y向量值
    
    /**
     * True while the single-level climb and VS animation plays. While it or showQuickTowerUp is
     * set, every button only shows the in-battle prompt.
     */
    public boolean peShowTowerUp = false;//是否是试练塔升级
    //步骤控制
    /** 
     * 0--显示角色上升 1--进入战斗 2--显示VS并发起战斗 3--等待战斗 4--VS变大变小 
     */
    public byte peTowerUpStep = 0;
    /**
     * Frame counters for the climb. Flag1 is the icon's vertical offset (0 down to -93). Flag2 is
     * the horizontal spread of player and monster (0 up to 70). Flag3 counts VS frames before the
     * fight request (up to 5). Flag4 indexes the zoom table (1 to 6).
     */
    public int peStepFlag1 = 0;
    /**
     * Horizontal spread used in steps 1 to 4. The monster is drawn at tax + peStepFlag2 and the
     * player at tax - peStepFlag2.
     */
    public int peStepFlag2 = 0;
    /**
     * Counts frames in step 2. On the fifth frame it triggers the fight request.
     */
    public int peStepFlag3 = 0;
    /**
     * Counts frames in step 4. Frame n draws the VS image scaled by zoom[n-1].
     */
    public int peStepFlag4 = 0;
    
    /**
     * Red cross drawn over the head of each level already cleared.
     */
    private Image peHongCha;
    private static final int correctVar = 50;//头像y偏移
    
    //镜头对准目标时的角色
    private Image myIcon;
    private Image mobIcon;//怪物图标
    
    /**
     * Quick-climb phase as drawPeNomal reads it. 0: the first level rises from the bottom. 1: the
     * map scrolls one level. 3: the icon itself rises near the top. 2: finished; no case handles
     * it, so nothing is drawn for the player.
     */
    public byte peTowerQuickType;//快速升级状态 0--起始 1--逐层上移 2--结束 3--顶层上移
    
    /**
     * Scale factors for the six VS frames of step 4, filled by initUpTowerData. With 2.0, 1.5,
     * 1.0, 0.9, 1.0, 1.0 the image shrinks from double size, dips below normal, then settles at
     * normal size.
     */
    float[] zoom = new float[6]; //放大因子       
    
    private Image peJingyanZi;
    private Image peJihuiZi;
    
    //四个按钮
    private Button peBackBn;
    private Button peKuaisuZhandouBn;
    private Button peLingjiangLikaiBn;
    private Button peShilianBn;
    
    /**
     * Level whose head icon is hidden because the monster is drawn separately in the fight
     * animation. -1 hides none. wte9101 resets it.
     */
    private int peHeadIconMoveLevel = -1;
    
    /**
     * True while the multi-level quick-climb animation runs. cmd9103 starts it and drawPeNomal
     * clears it when the target level is reached.
     */
    public boolean showQuickTowerUp = false;//是否是快速升级
    
    /**
     * Pixels per frame in the quick climb. At 16, one 93-pixel level takes 6 frames (96, clamped
     * to 93).
     */
    private int upLevelSpeed = 16;
    
    /**
     * Experience accumulated so far, shown on the right panel. After each climb it is recomputed
     * locally with getAllExpForLevel.
     */
    public int peCurrentCExp = 0;//当前经验
    /**
     * Number of levels cleared. It also serves as the index of the next level in the per-level
     * tables.
     */
    public int peCurrentLevel = 0;//当前层
    /**
     * Total levels. It equals peCurrentLevel when the top is reached, and the Shilian button then
     * refuses further climbs.
     */
    public int peCountLevel = 10;//总层数
    public String peNextLevelMobName = "";//下层怪物名
    /**
     * Experience granted by the next level, shown in the info text. The quick climb refreshes it
     * from peAllLevelAddExp while a next level exists.
     */
    public int peNextLevelExp = 0;//下层增加经验
    
    //是否询问试练塔层级信息 0-不询问 1-询问
    public byte askTowerInfomation = 0;
    
    //快速战斗费用
    public int fastFightNeedMoney = 0;
    
    //战斗类型
    public byte fightType = -1;
    
    /**
     * Only stores the shared canvas and game. Images and buttons are created later in igInit and
     * must exist before any drawing or click handling.
     */
    public GamePeirasmos(MainCanvas theCnavas,MainGame theGame)
    {
    	igMainCanvas=theCnavas;
    	igMainGame=theGame;
    	
    }
    /**
     * In tower mode a press only records y. Nothing in this class reads tempY afterwards.
     */
    public void pePointerPressed(int x,int y)
    {
    	tempY = y;
    }
    /**
     * The shared menus see every press first. The screen itself only reacts when GAME_PLAY_status
     * is 0, meaning no overlay menu is open.
     */
    public void igPointerPressed(int x, int y)
    {
    	igMainCanvas.gamePlaying.igPointerPressedAllMenus(x, y);
        if(igMainCanvas.GAME_PLAY_status==0)
        {
        	switch(peType)
        	{
        	case 0:
        		pePointerPressed(x, y);
        		break;
        	case 1:
        		igMainCanvas.gameFight.igPointerPressed(x, y);
        		break;
        	}
        }
    }
    /**
     * The bottom-left strip opens chat. It spans x 3 to ScreenWidth/2+9 and the lowest 40 pixels.
     * Status 60 is the chat state, which also routes network reads and writes to m_Chats. Button
     * actions are not taken here; listenToButton runs them once each click effect finishes.
     */
    public void pePointerReleased(int x,int y)
    {
    	//二级菜单按钮
        if( x > 3 && x < 3 + ScreenWidth/2+6  && y > ScreenHeight - 43 && y < ScreenHeight - 3)
        {
        	igMainCanvas.m_Chats.igInit();
        	igMainCanvas.GAME_PLAY_status=60;
        }
    	else if  (peShilianBn.isClickButton(x, y,(byte)0))
    	{
    		
    	}
    	else if  (peLingjiangLikaiBn.isClickButton(x, y,(byte)0))
    	{
    		
    	}
    	else if  (peKuaisuZhandouBn.isClickButton(x, y,(byte)0))
    	{
    		
    	}
    	else if  (peBackBn.isClickButton(x, y,(byte)1))
    	{
    		
    	}
    }
    
    /**
     * Releases are ignored during the upgrade animation. While a prompt is shown (isTiShi > 0)
     * only its buttons are tested: 2 has a close button, 3 confirm and cancel, 4 close and view, 5
     * a single confirm. Otherwise the shared menus get the release first, and the screen acts only
     * if no menu consumed it.
     */
    public void igPointerReleased(int x, int y)
    {
    	if(igMainCanvas.isPlayUpgradeAni==false)
        {
        	if(igMainCanvas.isTiShi>0)
	        {
        		if(igMainCanvas.isTiShi==2)//关闭
	        	{
	        		if(igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(igMainCanvas.tsX, igMainCanvas.tsY, (byte)1))
	        		{
	        			
	        		}
	        	}
        		else if(igMainCanvas.isTiShi==3)//两个按钮	   
		        {
	        		if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte)0))
	                {
	        			
	                }
	                else if(igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte)1))//取消
	                { 
	                	
	                }
		        }
        		else if(igMainCanvas.isTiShi==5)//一个按钮
	            {
        			if(igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte)0))//确定
                    {
               
        			}
	            }
        		else if(igMainCanvas.isTiShi==4)//错误码弹出框,4
                {
                	if(igMainCanvas.dialogView.dialogTishi_closeBn.isClickButton(x, y, (byte)1))//关闭
                    {
            	
                    }
                	else if(igMainCanvas.dialogView.dialogTishi_KankanBn.isClickButton(x, y, (byte)0))//查看
                    {               		
                    	
                    }
                }
	        }
	    	else if(igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x, y)==false)
	        	if(igMainCanvas.GAME_PLAY_status==0)
	        	{	
	        		switch(peType)
		        	{
			        	case 0:
			        		pePointerReleased(x, y);
			        		break;
			        	case 1:
			        		igMainCanvas.gameFight.igPointerReleased(x, y);
			        		break;
		        	}
	        	}
        }
    }
    
    /**
     * Called at the end of drawPeNomal each frame, so an action fires once a button's click effect
     * has finished, not on release. Each branch calls clickFinish first so the same click does not
     * fire again next frame. Each branch checks for a running animation before doing anything
     * else.
     */
    public void listenToButton()
    {
    	//listen button
    	if(peBackBn.isClickEffectEnd())
    	{
    		peBackBn.clickFinish();
    		
    		if(showQuickTowerUp==true || peShowTowerUp==true)
    		{
    			igMainCanvas.isTiShi = 2;
    			MainGame.gameInfo = "正在战斗中......";
    		}
    		else
    		{
    			igMainCanvas.isTiShi = 3;
    	    	// Asks to confirm leaving. ts_type 32 tags which confirmation this dialog is when
    	    	// its buttons are handled elsewhere.
    	    	MainGame.gameInfo = "您当前累计经验: " + peCurrentCExp + "," + "确定要离开试炼塔吗，离开后会领取当前累计经验并且消耗1次挑战机会!";
    	    	igMainCanvas.ts_type = 32;
    		}
    	}
    	else if(peShilianBn.isClickEffectEnd())
    	{
    		peShilianBn.clickFinish();
    		
    		if(showQuickTowerUp==true || peShowTowerUp==true)
    		{
    			igMainCanvas.isTiShi = 2;
    			MainGame.gameInfo = "正在战斗中......";
    		}
    		else
    		{
    			// At the top level, peCurrentLevel equals peCountLevel and peCurrentLevel is no
    			// longer a valid index into the level tables, so this check must come before the
    			// icon load.
    			if(peCurrentLevel == peCountLevel)
	    		{
	    			igMainCanvas.isTiShi = 2;
	    			MainGame.gameInfo = "您已达到最高层！";
	    		}
	    		else
	    		{
	    			// Loads the next monster's icon, at index peCurrentLevel (the first uncleared
	    			// level), for the VS animation. Any previous icon is released first.
	    			// initUpTowerData then starts the climb at step 0.
	    			if(this.mobIcon != null)
	    				this.mobIcon.destroyImage();
	    			this.mobIcon = InitIMG.createImage("/" + this.peAllLevelMobIconName[this.peCurrentLevel]+".png");
	    			initUpTowerData();
	    		}
    		}
    	}
    	else if(peLingjiangLikaiBn.isClickEffectEnd())
    	{
    		peLingjiangLikaiBn.clickFinish();
    		
    		if(showQuickTowerUp==true || peShowTowerUp==true)
    		{
    			igMainCanvas.isTiShi = 2;
    			MainGame.gameInfo = "正在战斗中......";
    		}
    		else
    		{
    			igMainCanvas.isTiShi = 3;
    	    	MainGame.gameInfo = "您当前累计经验: " + peCurrentCExp + "," + "确定要领取奖励并离开试炼塔吗，离开后会消耗1次挑战机会!";
    	    	igMainCanvas.ts_type = 32;
    	    	// Reset to -1 so the value read from the last fight reply does not carry over
    	    	// after the player chooses to claim and leave.
    	    	fightType = -1;
    		}
    	}
    	else if(peKuaisuZhandouBn.isClickEffectEnd())
    	{
    		peKuaisuZhandouBn.clickFinish();
    		
    		if(showQuickTowerUp==true || peShowTowerUp==true)
    		{
    			igMainCanvas.isTiShi = 2;
    			MainGame.gameInfo = "正在战斗中......";
    		}
    		else
    		{
    			igMainCanvas.isTiShi = 3;
    	    	MainGame.gameInfo = "快速战斗需要消耗200元宝，是否继续！";
    	    	// ts_type 34 marks this confirmation as the quick-fight one, so confirming it is
    	    	// handled apart from the leave prompts.
    	    	igMainCanvas.ts_type = 34;
    		}
    	}
    }
    public void pePointerDragged(int x, int y)
    {

    }
    /**
     * Drags are ignored while a prompt is open or the upgrade animation plays. Otherwise the
     * shared menus see the drag before the current mode does.
     */
    public void igPointerDragged(int x, int y)
    {
    	if(igMainCanvas.isTiShi<=0)
		{
        	if(igMainCanvas.isPlayUpgradeAni==false)
            {
        		igMainCanvas.gamePlaying.igPointerDraggedALLMenus(x, y);
            	
    	        if(igMainCanvas.GAME_PLAY_status==0)
    	        {	
    	        	switch(peType)
    	        	{
    		        	case 0:
    		        		pePointerDragged(x, y);
    		        		break;
    		        	case 1:
    		        		igMainCanvas.gameFight.igPointerDragged(x, y);
    		        		break;
    	        	}
    	        }
            }
    	}
    }
	/**
	 * Only the chat module reads network messages here. That happens while the chat screen is open
	 * (status 60) or when the friend list asks for private-chat data. Returning false leaves the
	 * message unhandled.
	 */
	public boolean readData(int msg, DataInputStream dis) throws IOException
    {
        if (igMainCanvas.GAME_PLAY_status == 60||igMainCanvas.friendList.isReadSiLiao())
        {          
            return igMainCanvas.m_Chats.readData(msg, dis);
        }
        
        return false;
    }

    /**
     * Writes go to chat only while the chat screen is open. Otherwise false is returned and the
     * message is not written here.
     */
    public boolean writeData(int msg, DataOutputStream dos) throws IOException
    {    
        if (igMainCanvas.GAME_PLAY_status == 60) {
            return igMainCanvas.m_Chats.writeData(msg, dos);
        }
      
        return false;
    }
    public void igKeyPress(int keyCode)
    {

    }
    public void igKeyReleased(int keyCode)
    {
 
    }
    /**
     * Loads every image and button this screen draws. igClear frees them. taCs and tay are derived
     * from peCountLevel, so cmd9101 reads the level count before calling this on first entry.
     */
    public void igInit()
    {
    	peBg = InitIMG.createImage("/menu_newbg.png");//背景图
    	peTaBottom = InitIMG.createImage("/pe_tabottom.png");//塔底
    	peTaMiddle = InitIMG.createImage("/pe_tamiddle.png");//塔节
    	peTaTop = InitIMG.createImage("/pe_tatop.png");//塔顶
    	
    	peTiaozhanJiHui = InitIMG.createImage("/pe_tiaozhanjihui.png");//挑战机会框
    	peVs = InitIMG.createImage("/pe_vs.png");//VS图标
    	peXinxiBg = InitIMG.createImage("/pe_XinxiBg.png");//信息背景
    	
    	peJingyanZi = InitIMG.createImage("/pvpmode_num.png");
    	peJihuiZi = InitIMG.createImage("/fight_lowerhp.png");
    	
    	//返回按钮
    	peBackBn = new Button(igMainCanvas.imgReturn, 0);
    	peKuaisuZhandouBn = new Button(InitIMG.createImage("/pe_kuaishuzhandou.png"), 0);
    	peLingjiangLikaiBn = new Button(InitIMG.createImage("/pe_lingjianglikai.png"), 0);
    	peShilianBn = new Button(InitIMG.createImage("/pe_shilian.png"), 0);
    	
    	//计算塔总高度
    	taCs = getTowerHightCount(this.peCountLevel);
    	// Places the tower top so that its base lands at taBy once moveY is zero.
    	tay = taBy - taCs;
    	
    	// The player icon file is named after the member's head field, so it matches the current
    	// character.
    	myIcon = InitIMG.createImage("/"+igMainGame.ogMember.ogmHead+".png");
    	peHongCha = InitIMG.createImage("/jjc_ko.png");
    }
    /**
     * Releases what igInit created. Using the screen again needs another igInit, because the
     * buttons are set to null.
     */
    public void igClear()
    {
    	peBg.destroyImage();
    	peTaBottom.destroyImage();
    	peTaMiddle.destroyImage();
    	peTaTop.destroyImage();
    	
    	peTiaozhanJiHui.destroyImage();
    	peVs.destroyImage();
    	peXinxiBg.destroyImage();
    	peJingyanZi.destroyImage();
    	peJihuiZi.destroyImage();
    	peHongCha.destroyImage();
    	if(myIcon != null)
    	{
    		myIcon.destroyImage();
    		myIcon = null;
    	}
    	
    	// The back button's image is igMainCanvas.imgReturn, supplied by the canvas, so only the
    	// button reference is dropped.
    	peBackBn = null;
    	
    	peKuaisuZhandouBn.destroyImage();
    	peLingjiangLikaiBn.destroyImage();
    	peShilianBn.destroyImage();
    	peKuaisuZhandouBn = null;
    	peLingjiangLikaiBn = null;
    	peShilianBn = null;
    }
    
    public void setPeType(byte type)
    {
    	this.peType = type;
    }
    
    /**
     * 根据层数计算塔的总高度<p>
     * @param level 层数
     * */
    public int getTowerHightCount(int level)
    {
    	// Adds taBs for index 0 and taMs for each of indexes 1..level, then the base. Example for
    	// level 3: 19 + 3*93 + 115 = 413. Level 0 gives 19 + 115 = 134.
    	int pec = 0;
    	for (int i = 0; i <= level; i++)
		{
			if(i==0)
			{
				pec += taBs;
			}
			else
			{
				pec += taMs;
			}
		}
    	pec += taBh;
    	return pec;
    }
    
    
    /**
     * Starts the quick climb from phase 0. tempMoveY records the current scroll so each scrolled
     * level can be measured as 93 pixels from it.
     */
    public void initQuickUpTowerData()
    {
    	peTowerQuickType = 0;
	    peStepFlag1 = 0;
	    tempMoveY = moveY;
	    showQuickTowerUp = true;
    }
    
    /**
     * Resets all counters so a new single-level climb starts at step 0 and shows every head. The
     * counters are not reset when an animation ends, so this must run before each climb.
     */
    private void initUpTowerData()
    {
    	peTowerUpStep = 0;
		peStepFlag1 = 0;
		peStepFlag2 = 0;
		peStepFlag3 = 0;
		peStepFlag4 = 0;
		peShowTowerUp = true;
		tempMoveY = moveY;
		// Frame n of step 4 uses zoom[n-1], which is why there are exactly six entries for counter
		// values 1 to 6.
		this.zoom[0] = 2.0f;
		this.zoom[1] = 1.5f;
		this.zoom[2] = 1.0f;
		this.zoom[3] = 0.9f;
		this.zoom[4] = 1.0f;
		this.zoom[5] = 1.0f;
		peHeadIconMoveLevel = -1;
    }
    
  //普通显示
    public void drawPeNomal()
    {
    	 // Draws one frame of the tower screen and advances the animations. Paint order matters:
    	 // background, role panel, back button, then the clipped tower, heads and player, then the
    	 // unclipped info panel and buttons on top. The frame ends with listenToButton.
    	 graphics.drawImage(peBg, 0, 0, Graphics.LEFT | Graphics.TOP);
    	 
    	 igMainCanvas.drawTransparentBJ(graphics, 100, 0, 101, ScreenWidth, 311);
    	 
    	 //头像信息
         igMainCanvas.drawRoleInfoPanel(graphics);
    	 
    	 peBackBn.draw(graphics, eCloseBnx - 20, eCloseBny);
    	 
    	 //塔裁剪区域
    	 graphics.setClip(0, 102, ScreenWidth, cliphs);
    	 
    	 //先画塔
    	 int i = 0;
    	 // Index i runs from the top section (0) down to the base (peCountLevel). The base image
    	 // is raised by taMs - taBs so it joins the last middle section.
    	 for (i = 0; i <= this.peCountLevel; i++)
		{
    		 // Only the last index draws the base. The base is offset to tabx because its image is
    		 // centred 20 pixels right of the sections.
    		 if(i == this.peCountLevel)
    		 {
    			//底部塔
    			 graphics.drawImage(peTaBottom, tabx, tay + taMs * i - (taMs - taBs) + moveY, Graphics.HCENTER | Graphics.TOP);
    		 }
    		 else
    		 {
    			//塔身
    			 graphics.drawImage(peTaMiddle, tax, tay + taMs * i + moveY, Graphics.HCENTER | Graphics.TOP);
    		 }
		}
    	 //画人头像
    	 for (i = 0; i <= this.peCountLevel; i++)
 		{
    		 // Row i (0 at the top) shows the monster of level index peCountLevel-1-i, so level 0
    		 // sits just above the base. With 10 levels, row 9 shows index 0.
    		 if(i < this.peCountLevel)
    		 {
    			//头像
    			 if(peHeadIconMoveLevel != this.peCountLevel - 1 - i)
    			 {
    				 // Draws the head with transform 2 at the section's y plus correctVar, so it
    				 // sits on its tower section.
    				 Image headIcon = GameIcon.getGoodsIcon(this.peAllLevelMobIconName[this.peCountLevel - 1 - i]);
    				 graphics.drawRegionSprite(headIcon, 0, 0, headIcon.getWidth(), headIcon.getHeight(), 2, tax, tay + taMs * i + moveY+correctVar, Graphics.HCENTER | Graphics.VCENTER);
    			 }
    			//红叉
        		 if(this.peCountLevel - i <= this.peCurrentLevel)
        		 {
        			 // A row is crossed when peCountLevel - i <= peCurrentLevel. With 10 levels
        			 // and 3 cleared, rows 7, 8 and 9 are crossed, which are indexes 2, 1 and 0.
        			 graphics.drawImage(peHongCha, tax, tay + taMs * i + moveY+correctVar, Graphics.HCENTER | Graphics.VCENTER);
        		 }
    		 }
 		}
    	 
    	 //画人物
    	 if(peShowTowerUp==true)//是否是试练塔升级
    	 {
    		 // Order of steps: 0 climb → 1 spread apart → 4 VS zoom → 2 VS hold and fight request
    		 // → 3 wait. Step 3 has no exit here and keeps drawing until other code changes state.
    		 switch (this.peTowerUpStep)
			{
			case 0://角色移动
				// From level 0 the camera does not scroll. The icon rises from y 332 by 9 per
				// frame and reaches -93 after 11 frames (99, clamped to 93). The same holds one
				// below the top, from y 239. Any other level keeps the icon at y 235 and scrolls
				// moveY instead.
				if(this.peCurrentLevel == 0)
				{//此时初始在底部位置
					graphics.drawImage(myIcon, tax, this.peStepFlag1 + 332, Graphics.HCENTER | Graphics.VCENTER);
					this.peStepFlag1 -= 9;
					if(this.peStepFlag1 <= -93)//移动一层
					{
						this.peStepFlag1 = -93;
						this.peTowerUpStep = 1;
						peHeadIconMoveLevel = peCurrentLevel;
					}
				}
				else if(this.peCurrentLevel == this.peCountLevel - 1)
				{//此时初始在顶部位置
					graphics.drawImage(myIcon, tax, this.peStepFlag1 + 239, Graphics.HCENTER | Graphics.VCENTER);
					this.peStepFlag1 -= 9;
					if(this.peStepFlag1 <= -93)//移动一层
					{
						this.peStepFlag1 = -93;
						this.peTowerUpStep = 1;
						peHeadIconMoveLevel = peCurrentLevel;
					}
				}
				else
				{
					//绘制在中间位置
					graphics.drawImage(myIcon, tax, 235, Graphics.HCENTER | Graphics.VCENTER);
					// The map scrolls 12 per frame, so one level takes 8 frames (96, clamped to 93
					// above tempMoveY).
					moveY += 12;
					if(moveY - tempMoveY >= 93)
					{
						moveY = tempMoveY + 93;
						this.peTowerUpStep = 1;
						peHeadIconMoveLevel = peCurrentLevel;
					}
				}
				break;
			// The monster sits at y 237, or 144 when the fight is for the top level. Each frame
			// player and monster move 12 further apart; after 6 frames the spread is clamped to 70
			// and the VS zoom begins.
			case 1://进入战斗
				//画怪物
				int offy0 = 237;
				if(this.peCurrentLevel == this.peCountLevel - 1)
					offy0 = 144;
				graphics.drawRegion(mobIcon, 0, 0, mobIcon.getWidth(), mobIcon.getHeight(), 2, tax + peStepFlag2, offy0, Graphics.HCENTER | Graphics.VCENTER);
				//画人
				graphics.drawImage(myIcon, tax - peStepFlag2, offy0, Graphics.HCENTER | Graphics.VCENTER);
				//在原位置向四面移动
				peStepFlag2+=12;
				if(peStepFlag2>=70)
				{
					peStepFlag2 = 70;
					this.peTowerUpStep = 4;
				}
				break;
			// Holds the VS image for five frames. It then requests the fight with command 9102
			// (the number wte9102 writes and cmd9102 reads) and moves to step 3, so the request is
			// sent only once.
			case 2:
											//画怪物
								int	offy = 237;
								if(this.peCurrentLevel == this.peCountLevel - 1)
									offy = 144;
							graphics.drawRegion(mobIcon, 0, 0, mobIcon.getWidth(), mobIcon.getHeight(), 2, tax + peStepFlag2, offy, Graphics.HCENTER | Graphics.VCENTER);
							//画人
						graphics.drawImage(myIcon, tax - peStepFlag2, offy, Graphics.HCENTER | Graphics.VCENTER);
							graphics.drawImage(peVs, tax, offy, Graphics.HCENTER | Graphics.VCENTER);
							this.peStepFlag3++;
							if(peStepFlag3>=5)
							{
								peStepFlag3 =5;
								// wte9102 sends peCurrentLevel when this request is written.
								igMainGame.gameSendCmd(9102, true);
								this.peTowerUpStep = 3;
							}
					break;
				// Keeps the face-off on screen while the fight reply is awaited.
				case 3:
					//画怪物
				 offy = 237;
					if(this.peCurrentLevel == this.peCountLevel - 1)
						offy = 144;
					graphics.drawRegion(mobIcon, 0, 0, mobIcon.getWidth(), mobIcon.getHeight(), 2, tax + peStepFlag2, offy, Graphics.HCENTER | Graphics.VCENTER);
					//画人
					graphics.drawImage(myIcon, tax - peStepFlag2, offy, Graphics.HCENTER | Graphics.VCENTER);
					graphics.drawImage(peVs, tax, offy, Graphics.HCENTER | Graphics.VCENTER);
				break;
				// peStepFlag4 runs from 1 to 6. Frame 6 draws zoom[5] and moves to step 2. Nothing
				// changes peStepFlag4 after that because step 4 is left.
				case 4:
							//画怪物
				offy = 237;
				if(this.peCurrentLevel == this.peCountLevel - 1)
					offy = 144;
				graphics.drawRegion(mobIcon, 0, 0, mobIcon.getWidth(), mobIcon.getHeight(), 2, tax + peStepFlag2, offy, Graphics.HCENTER | Graphics.VCENTER);
				//画人
				graphics.drawImage(myIcon, tax - peStepFlag2, offy, Graphics.HCENTER | Graphics.VCENTER);
										peStepFlag4++;
		 				   if(peStepFlag4<=6)
							 {
										// Scales peVs by the factor for this frame.
										graphics.drawImage(ImageUtil.zoomIMG(peVs, zoom[peStepFlag4-1]), tax, offy, Graphics.HCENTER | Graphics.VCENTER);
								if(peStepFlag4==6)
								this.peTowerUpStep = 2;
							 }
								break;
				default:
					break;
			}
    	 }
    	 else
    	 {
    		 // The quick climb runs only when no single climb is playing, because the single climb
    		 // branch is checked first.
    		 if(showQuickTowerUp==true)
    		 {
    			 switch (peTowerQuickType)
				{
				// Phase 0 animates only the climb out of level 0. From any other level it passes
				// straight to phase 1 on the same frame without drawing the player.
				case 0://快速升级改变地图裁剪区
					// After the first level, peCurrentLevel is compared with the server's target
					// in gameMenu.peCurrentLevel. If it matches, the climb stops, a congratulation
					// prompt appears, and command 9101 is sent with login type 3 and no full table
					// so the local state is refreshed.
					if(this.peCurrentLevel == 0)
					{//此时初始在底部位置
						graphics.drawImage(myIcon, tax, this.peStepFlag1 + 332, Graphics.HCENTER | Graphics.VCENTER);
						this.peStepFlag1 -= upLevelSpeed;
						if(this.peStepFlag1 <= -93)//移动一层
						{
							this.peStepFlag1 = -93;
							peTowerQuickType = 1;
							peCurrentLevel+=1;
							//到达目标层后结束快速升级
							if(peCurrentLevel==igMainCanvas.gameMenu.peCurrentLevel)
							{
								peTowerQuickType = 2;
								showQuickTowerUp = false;
								igMainCanvas.isTiShi=2;
								igMainCanvas.gameMenu.peLoginType = 3;
								this.askTowerInfomation = 0;
								igMainGame.gameSendCmd(9101, true);
								peCurrentCExp = this.getAllExpForLevel(peCurrentLevel);
								MainGame.gameInfo="恭喜您升到"+peCurrentLevel+"层，当前累计经验"+peCurrentCExp;
							}
						}
					}
					else
					{
						// The switch to phase 1 happens here without drawing, so the player is not
						// shown on this frame.
						peTowerQuickType = 1;
					}
					break;
				// Each scrolled level raises peCurrentLevel by 1 and rebases tempMoveY so the next
				// level again measures 93 pixels. The experience is recomputed from the per-level
				// table.
				case 1:
					//绘制在中间位置
					graphics.drawImage(myIcon, tax, 235, Graphics.HCENTER | Graphics.VCENTER);
					// At 16 per frame a level takes 6 frames.
					moveY += upLevelSpeed;
					if(moveY - tempMoveY >= 93)
					{
						moveY = tempMoveY + 93;
						this.peTowerUpStep = 1;
						peCurrentLevel+=1;
						tempMoveY = moveY;
						// No next level exists once the top is reached, and the index would be out
						// of range, so the next-level text is left unchanged there.
						if(peCurrentLevel < peCountLevel)
						{
							peNextLevelMobName = this.peAllLevelMobName[peCurrentLevel];
							peNextLevelExp = this.peAllLevelAddExp[peCurrentLevel];
						}
						peCurrentCExp = this.getAllExpForLevel(peCurrentLevel);
						// Stop condition: the locally counted level has reached the level the
						// server returned in cmd9103.
						if(igMainCanvas.gameMenu.peCurrentLevel==peCurrentLevel)
						{
							showQuickTowerUp = false;
							igMainCanvas.isTiShi=2;
							igMainCanvas.gameMenu.peLoginType = 3;
							this.askTowerInfomation = 0;
							igMainGame.gameSendCmd(9101, true);
							peCurrentCExp = this.getAllExpForLevel(peCurrentLevel);
							MainGame.gameInfo="恭喜您升到"+peCurrentLevel+"层，当前累计经验"+peCurrentCExp;
						}
						else
						{
							// One below the top the camera stops scrolling, matching cmd9101's
							// moveY rule. Phase 3 moves the icon itself instead, starting from y
							// 235.
							if(peCurrentLevel == peCountLevel - 1)
				    		{//此时初始在顶部位置
				    			peTowerQuickType = 3;
				    			peStepFlag1 = 0;
				    		}
						}
					}
					break;
				// Phase 3 raises the icon 16 per frame up to 93 pixels, then counts one more
				// level. It ends the climb if the target is reached.
				case 3:
					graphics.drawImage(myIcon, tax, this.peStepFlag1 + 235, Graphics.HCENTER | Graphics.VCENTER);
					this.peStepFlag1 -= upLevelSpeed;
					if(this.peStepFlag1 <= -93)//移动一层
					{
						this.peStepFlag1 = -93;
						peTowerQuickType = 1;
						peCurrentLevel+=1;
						//到达目标层后结束快速升级
						if(peCurrentLevel==igMainCanvas.gameMenu.peCurrentLevel)
						{
							peTowerQuickType = 2;
							showQuickTowerUp = false;
							igMainCanvas.isTiShi=2;
							igMainCanvas.gameMenu.peLoginType = 3;
							this.askTowerInfomation = 0;
							igMainGame.gameSendCmd(9101, true);
							peCurrentCExp = this.getAllExpForLevel(peCurrentLevel);
							MainGame.gameInfo="恭喜您升到"+peCurrentLevel+"层，当前累计经验"+peCurrentCExp;
						}
					}
					break;
				default:
					break;
				}
    		 }
    		 else
    		 {
    			 // Static position when no animation runs: y 332 at level 0, y 142 at the top, and
    			 // y 235 otherwise, where moveY keeps the current level centred.
    			 if(this.peCurrentLevel == 0)
    			 {//此时初始在底部位置
    				 graphics.drawImage(myIcon, tax, 332, Graphics.HCENTER | Graphics.VCENTER);
    			 }
    			 else if(peCurrentLevel == peCountLevel)
    			 {
        			 graphics.drawImage(myIcon, tax, 142, Graphics.HCENTER | Graphics.VCENTER);
    			 }
        		 else
        		 {
        			 //绘制在中间位置
        			 graphics.drawImage(myIcon, tax, 235, Graphics.HCENTER | Graphics.VCENTER);
        		 }
    		 }
    	 }
    	 //取消裁剪区域
    	 graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
    	 //右侧信息
    	 graphics.drawImage(peXinxiBg, 459, 104, Graphics.LEFT | Graphics.TOP);
    	 //显示信息
    	 String showInfo = "当前层："+this.peCurrentLevel+" |下一层: |" + this.peNextLevelMobName + " |获得经验：|" + this.peNextLevelExp;
    	 // The '|' characters in the text mark the row breaks drawRowText uses when laying out the
    	 // panel.
    	 igMainCanvas.newCutString.drawRowText(graphics, showInfo, 18, 509, 192,120,200,20,128255, 0);
    	 //显示经验
    	 String num = new StringBuilder(String.valueOf(peCurrentCExp)).toString();
         // Centres the experience digits near x 556 by shifting left by half the digit count
         // (integer division) times one twelfth of the digit strip's width. For 3 digits, 3/2 is
         // 1.
         igMainCanvas.drawShuZiAllClip(graphics, peJingyanZi, num, 556 - num.length() / 2 * peJingyanZi.getWidth() / 12, 147, 0);
    	 //按钮
    	 this.peLingjiangLikaiBn.draw(graphics, 563, 334);
    	 this.peKuaisuZhandouBn.draw(graphics, 565, 404);
    	 this.peShilianBn.draw(graphics, 279, 415);
    	 
    	 graphics.drawImage(peTiaozhanJiHui, 681, 89, Graphics.LEFT | Graphics.TOP);//挑战机会框
    	 // Shows the remaining challenge count from gameMenu.peFightLimitNumber, so this number
    	 // changes only when gameMenu's value does.
    	 igMainCanvas.drawJianJiaSimpleAllClip(graphics, peJihuiZi, new StringBuilder(String.valueOf(igMainCanvas.gameMenu.peFightLimitNumber)).toString(), 717, 135, 0);//挑战机会次数
    	 if(igMainCanvas.GAME_PLAY_status!=60)
     	 {
     	 	igMainCanvas.gamePlaying.DrawSmallChats(graphics);//二级菜单
     	 }
    	 // Runs last so a finished button effect acts after this frame's state has been drawn.
    	 listenToButton();
    }
    
    
	public void igDisplays()
	{
		// In fight mode the shared menus are drawn only when a menu state is active, which means
		// GAME_PLAY_status is neither 0 nor -128.
		switch (this.peType)
		{
			case 0:
				drawPeNomal();
				igMainCanvas.gamePlaying.drawALLMENUS();
				break;
			case 1:
				igMainCanvas.gameFight.igDisplays();
				if(igMainCanvas.GAME_PLAY_status != 0
	             && igMainCanvas.GAME_PLAY_status!=-128)
            	{
					igMainCanvas.gamePlaying.drawALLMENUS();
            	}
				break;
		}
		
		// Overlays that apply in both modes: the loading indicator, fight message processing, the
		// prompt dialog and the notice banner, in that order, so the dialog paints above the
		// screen.
		if(isLoading)
		{
			igMainCanvas.drawLoading(graphics,igGameValues);
		}
		//战斗信息提示
		igMainCanvas.gamepve.cmdProcess();
		
		if(igMainCanvas.isTiShi>0)
    	{
    		// Lines of gameInfo when wrapped at 260 pixels. The dialog uses the count to size its
    		// text area.
    		int strRow=MainCanvas.splitStr(font, MainGame.gameInfo, 260).size();
        	igMainCanvas.dialogView.drawDialog_Message(graphics, MainGame.gameInfo, ScreenWidth/2, ScreenHeight/2, 235, ScreenHeight*180/480,igMainCanvas.isTiShi,strRow);

        	//监听提示用
       	 	igMainCanvas.gamepve.jianTingTiShi();
    	}
		igMainCanvas.gameNotice.drawShiShi(graphics);
		
	}
	
	/**
	 * <li>byte 登陆类型   1表示是初次进入试练塔  3表示升级或请求信息</li>
     * <li>int 当前层数或选择的副本Id</li>
     * <li>byte 是否询问试练塔层级信息，0-不询问，1表示询问</li>
   */
	public void wte9101(DataOutputStream output) throws IOException
	{
		// Writes a login-type byte, an int, then the query byte. With type 3 the int is the level
		// in gameMenu.peCurrentLevel. Otherwise it is the tower ID at gameMenu.selectLevelIDIndex.
		output.write(igMainCanvas.gameMenu.peLoginType);
		//升级或者快速升级请求下一层的试练塔信息
		if(igMainCanvas.gameMenu.peLoginType == 3)
		{
			output.writeInt(igMainCanvas.gameMenu.peCurrentLevel);
		}
		else
		{//初次进入时根据ID请求
			output.writeInt(igMainCanvas.gameMenu.selectLevelID[igMainCanvas.gameMenu.selectLevelIDIndex]);
		}
		//是否查询信息，1是
		output.write(this.askTowerInfomation);
		// Clears the hidden head so the next drawing shows every monster head again.
		this.peHeadIconMoveLevel = -1;
	}
	
	/**
	 * 计算当前累计经验
	 * @param level
	 * @return
	 */
	public int getAllExpForLevel(int level)
	{
		// Sums the experience of levels 0..level-1. For level 3 it is exp[0]+exp[1]+exp[2], and
		// level 0 gives 0. level must not exceed the table length.
		int exp = 0;
		for (int i = 0; i < level; i++)
		{
			exp += this.peAllLevelAddExp[i];
		}
		return exp;
	}
	
	/**试炼塔信息
	 * <li>byte 网络状态  0--成功  1--失败</li>
     *<li>如果成功，传下列数据</li>
     *<li>int 当前经验</li>
     *<li>int 当前的层数</li>
     *<li>int 总层数</li>
     *<li>utf 下一层怪物名</li>
     *<li>int 下一层经验</li>
     *<li>int 快速战斗需要的钱</li>
     *<li>byte 是否带有试练塔的完整信息 1--带有 0--没有</li>
     *<li>如果=1，则下列数据</li>
     *<li>int 数组长度</li>
     *<li>循环</li>
     *<li>int 层ID</li>
     *<li>int 增加的经验</li>
     *<li>utf 怪物名称</li>
     *<li>utf 怪物图标名</li>
     *<li>循环结束</li>
	 */
	public void cmd9101(DataInputStream dis) throws IOException
	{
		// Reads the status byte first. Only on 0 do the tower fields follow. Any other value is
		// followed by a text message shown in a prompt.
		igMainGame.netStatus = dis.readByte();
		if(igMainGame.netStatus == 0)
		{
			this.peCurrentCExp = dis.readInt();
			this.peCurrentLevel = dis.readInt();
			// Copies the level into gameMenu too, so wte9101 and the quick-climb stop check
			// compare against the server's value.
			igMainCanvas.gameMenu.peCurrentLevel=peCurrentLevel;
			this.peCountLevel = dis.readInt();
			this.peNextLevelMobName = dis.readUTF();
			this.peNextLevelExp = dis.readInt();
			this.fastFightNeedMoney = dis.readInt();
			//为1时读取全部信息
			this.askTowerInfomation = dis.readByte();
			// Each table is built in full before the fields are replaced, so the four tables
			// change together.
			if(askTowerInfomation == 1)
			{
				int levelCount = dis.readInt();
				int[] tempID = new int[levelCount];
				int[] tempAddExp = new int[levelCount];
				String[] tempName = new String[levelCount];
				String[] tempIcon = new String[levelCount];
				
				for (int i = 0; i < levelCount; i++)
				{
					tempID[i] = dis.readInt();
					tempAddExp[i] = dis.readInt();
					tempName[i] = dis.readUTF();
					tempIcon[i] = dis.readUTF();
					
					GameIcon.addGoodsIcon(tempIcon[i]);
				}
				
				// Each icon name was also registered with GameIcon.addGoodsIcon while being read,
				// so drawPeNomal can fetch it with GameIcon.getGoodsIcon.
				this.peAllLevelID = tempID;
				this.peAllLevelAddExp = tempAddExp;
				this.peAllLevelMobName = tempName;
				this.peAllLevelMobIconName = tempIcon;
			}
			
			// Any single-climb animation ends when fresh tower state arrives.
			this.peShowTowerUp = false;//不是升级动画
			//第一次进入游戏时请求的试练塔信息
			if (!igMainCanvas.iCanvas.equals(this))
			{
				// On first entry this screen is not the current canvas yet. It then loads its
				// images (which needs peCountLevel, read above), becomes the current canvas, and
				// queues gameMenu's images for clearing.
				igMainCanvas.gamePeirasmos.igInit();
				igMainCanvas.iCanvas = igMainCanvas.gamePeirasmos;
				ClearPngThread.getInstance().putClear(igMainCanvas.gameMenu);
		    	igMainGame.readInfo();
				igMainGame.toMap = 17;			
			}
			
			//计算移动值
			if(peCurrentLevel > 1)
			{
				// The scroll keeps the current level centred. Level n scrolls (n-1)*93; at the top
				// the scroll stops one level earlier. With 10 levels: level 5 gives 372, level 10
				// gives 744, and levels 0 and 1 give 0.
				if(peCurrentLevel == this.peCountLevel)
				{
					moveY = (peCurrentLevel - 2) * taMs;
				}
				else
				{
					moveY = (peCurrentLevel - 1) * taMs;
				}
			}
			else
			{
				moveY = 0;
			}
		}
		else
		{
			// Failure path: the error text becomes the prompt message.
			igMainCanvas.isTiShi=2;
			MainGame.gameInfo = dis.readUTF();
		}
	}
	
	/**
     *<p><b>发送完毕后，返回9102</b></p>
     *<li>int 当前层数<li>
     *<li>byte 挑战类型<li>	1表示正常挑战 2表示快速挑战
	 */
	public void wte9102(DataOutputStream output) throws IOException
	{
		// The current level, then the fixed challenge type 1 (normal). The constant 1 is written
		// even if a quick fight is meant.
		output.writeInt(this.peCurrentLevel);
		output.write(1);//正常
	}
	
	/**试炼塔战斗信息
	 * <li>byte 网络状态  0--成功  1--失败</li>
     *<li>成功时依次读取双方队伍、属性、技能、装备、Buff及每回合战斗数据</li>
     *<li>失败时读取提示信息</li>
	 */
	public void cmd9102(DataInputStream dis) throws IOException
	{
		// On status 0 the rest of the reply fills gameFight in a fixed order. Every read must
		// match the server layout, so a field cannot be moved or skipped without shifting all
		// later reads.
		igMainGame.netStatus = dis.readByte();
		if(igMainGame.netStatus == 0)
		{		
			// Marks that a fight reply was decoded. This is the shared static flag.
			isFightFlag = 1;
			
			igMainCanvas.gameFight.fightTypeToClient = dis.readByte();
			igMainCanvas.gameFight.fightTypeToServer = igMainCanvas.gameFight.fightTypeToClient;
			
			/***************自己方的基本信息*************/
			//自己战斗附身怪物ID
			igMainCanvas.gameFight.selfAttachPlayerId = dis.readInt();
		    
		    // Each slot is added even when isHas is not 1, so empty slots stay in place. The list
		    // is emptied first so no entries from the last fight remain.
		    byte selfFightTeamLength = dis.readByte();
			igMainCanvas.gameFight.selfFightTeam.removeAllElements();
		    for(int i=0;i<selfFightTeamLength;i++)
		    {
		    	FightTeam ft = new FightTeam();
		    	ft.isHas = dis.readByte();
		    	// Only a present slot carries a head name, level, state, type and ID. An empty
		    	// slot carries just the isHas byte.
		    	if(ft.isHas == 1)
		    	{
		    		//头像文件名
				    ft.headFileName = dis.readUTF();
				    ft.head = InitIMG.createImage("/"+ft.headFileName+".png");
				    //level
				    ft.level = dis.readInt();
				    //status  0 -出战  1-休息  2-阵亡
				    ft.state = dis.readByte();
				    //type 怪物类型  0-宠物  1-伙伴 
				    ft.type = dis.readByte();
				    //怪物ID
				    ft.ID = dis.readInt();
		    	}
		    	// Slot order in the list follows the order from the server.
		    	igMainCanvas.gameFight.selfFightTeam.add(ft);
		    }
			
			/*****************敌方的基本信息**************/
			//敌方战斗附身怪物ID
			igMainCanvas.gameFight.otherSideAttachPlayerId = dis.readInt();
			byte otherSideFightTeamLength =dis.readByte();
			igMainCanvas.gameFight.otherSideFightTeam.removeAllElements();
			for(int i=0;i<otherSideFightTeamLength;i++)
		    {
		    	FightTeam ft = new FightTeam();
		    	ft.isHas = dis.readByte();
		    	if(ft.isHas == 1)
		    	{
		    		//头像文件名
				    ft.headFileName = dis.readUTF();
				    ft.head = InitIMG.createImage("/"+ft.headFileName+".png");
				    //level
				    ft.level = dis.readInt();
				    //status  0 -出战  1-休息  2-阵亡
				    ft.state = dis.readByte();
				    //type 怪物类型  0-宠物  1-伙伴 
				    ft.type = dis.readByte();
				    //怪物ID
				    ft.ID = dis.readInt();		    		
		    	}
		    	igMainCanvas.gameFight.otherSideFightTeam.add(ft);
		    }
			
			/*****************BUFF基本信息**************/
			igMainCanvas.gameFight.selfBuffIcon.clear();
			igMainCanvas.gameFight.otherSideBuffIcon.clear();
			
			/*****************玩家基本属性信息**************/
			//byte= 己方的类型 0-人 1-怪物 2-NPC
			igMainCanvas.gameFight.selfType = dis.readByte(); 
		    //己方ID
			igMainCanvas.gameFight.selfId = dis.readInt(); 
		    //己方名称
			igMainCanvas.gameFight.selfName = dis.readUTF(); 
		    //己方的职业
			igMainCanvas.gameFight.selfJob = dis.readByte(); 
		    //己方的Vip等级
			igMainCanvas.gameFight.selfVipLevel = dis.readInt(); 
		    //己方的动画效果文件名
			igMainCanvas.gameFight.selfAniFileName = dis.readUTF();
			log.i("selfAniFileName=====>>>>>>>>>",igMainCanvas.gameFight.selfAniFileName);
		    //己方的VIP动画效果文件名
			igMainCanvas.gameFight.selfVipEffectAniFileName = dis.readUTF(); 
		    //Sex性别 0：男 1：女
			igMainCanvas.gameFight.selfSex = dis.readByte(); 
		    //己方当前HP
			igMainCanvas.gameFight.selfCurHP = dis.readInt();
		    //己方最大HP
			igMainCanvas.gameFight.selfMaxHP = dis.readInt(); 
		    //己方当前SP
			igMainCanvas.gameFight.selfCurSP = dis.readInt(); 
		    //己方最大SP
			igMainCanvas.gameFight.selfMaxSP = dis.readInt(); 
		    //己方技能图标个数
			igMainCanvas.gameFight.selfSkillIcon = null;
			// A new Vector replaces the old one, so the previous fight's skills are dropped.
			igMainCanvas.gameFight.selfSkillIcon = new Vector<FightSkillData>();
			// Each skill icon is registered with GameIcon as it is read, so the fight screen can
			// look it up by file name.
			igMainCanvas.gameFight.selfSkillIconNum = dis.readInt();
			for (int i = 0; i < igMainCanvas.gameFight.selfSkillIconNum; i++)
			{
				FightSkillData  selfSkillIcon = new FightSkillData();
				//己方技能id
				selfSkillIcon.id = dis.readInt();
				//己方技能icon路径
				selfSkillIcon.skillIconFileName = dis.readUTF();//正式图		
				GameIcon.addGoodsIcon(selfSkillIcon.skillIconFileName);
				igMainCanvas.gameFight.selfSkillIcon.add(selfSkillIcon);
			}
			
			//己方装备个数
			short selfEquipCount = dis.readShort();
			igMainCanvas.gameFight.selfEquips.removeAllElements();
			for (int i = 0; i < selfEquipCount; i++)
			{
				IEquip equip = new IEquip();
				//装备在战斗模式下的位置索引
				equip.EquipFightPosIndex = dis.readByte();
				//己方装备图片路径
				equip.ImageID = dis.readUTF();//正式图
				//装备类型 0-普通  1-天书
				equip.EquipType = dis.readByte();
				
				GameIcon.addGoodsIcon(equip.ImageID);
				
				//装备品质
				equip.equipQuality = dis.readByte();
				igMainCanvas.gameFight.selfEquips.addElement(equip);
			}
		    
			//己方变身效果Icon
			igMainCanvas.gameFight.selfChangeEquipFileName = dis.readUTF();//正式图
			// The string "-1" means no transformation. Only otherwise does an equipment name
			// follow in the stream, so the second read depends on this check.
			if(!igMainCanvas.gameFight.selfChangeEquipFileName.equals("-1"))
			{
				//变身的装备名
				igMainCanvas.gameFight.selfChangeEquipName = dis.readUTF();
				GameIcon.addGoodsIcon(igMainCanvas.gameFight.selfChangeEquipFileName);
			}
			/*****************敌方的基本属性信息**************/
			//byte= 对方的类型  0-玩家 1-怪物 2-NPC
			igMainCanvas.gameFight.otherSideType = dis.readByte();
		    //对方ID
			igMainCanvas.gameFight.otherSideId = dis.readInt();
		    //对方名称
			igMainCanvas.gameFight.otherSideName = dis.readUTF();
		    //对方的职业
			igMainCanvas.gameFight.otherSideJob = dis.readByte(); 
		    //对方的VIPLevel
			igMainCanvas.gameFight.otherSideVipLevel = dis.readInt(); 
			log.i("对方职业======>>>>>>",  igMainCanvas.gameFight.otherSideJob);
		    //对方的动画效果文件名
			igMainCanvas.gameFight.otherSideAniFileName = dis.readUTF(); 			
			log.i("otherSideAniFileName======>>>>>>",  igMainCanvas.gameFight.otherSideAniFileName);
		    //对方的VIP动画效果文件名
			igMainCanvas.gameFight.otherSideVipEffectAniFileName = dis.readUTF(); 
		    //Sex性别 0：男 1：女
			igMainCanvas.gameFight.othersideSex = dis.readByte();
		    //对方当前HP
			igMainCanvas.gameFight.otherSideCurHP = dis.readInt(); 
		    //对方最大HP
			igMainCanvas.gameFight.otherSideMaxHP = dis.readInt(); 
		    //对方当前SP
			igMainCanvas.gameFight.otherSideCurSP = dis.readInt(); 
		    //对方最大SP
			igMainCanvas.gameFight.otherSideMaxSP = dis.readInt(); 
		   
		    //对方技能图标个数
			igMainCanvas.gameFight.otherSideSkillIcon = null;
			igMainCanvas.gameFight.otherSideSkillIcon = new Vector<FightSkillData>();
			igMainCanvas.gameFight.otherSideSkillIconNum = dis.readInt();
			for (int i = 0; i < igMainCanvas.gameFight.otherSideSkillIconNum ; i++)
			{
				FightSkillData  otherSideSkillIcon = new FightSkillData();
				//对方技能id
				otherSideSkillIcon.id = dis.readInt();
				//对方技能icon路径
				otherSideSkillIcon.skillIconFileName = dis.readUTF();//正式图
				GameIcon.addGoodsIcon(otherSideSkillIcon.skillIconFileName);		
				igMainCanvas.gameFight.otherSideSkillIcon.add(otherSideSkillIcon);
			}

			//对方装备个数
			short otherEquipCount = dis.readShort();
			igMainCanvas.gameFight.otherEquips.removeAllElements();
			for (int i = 0; i < otherEquipCount; i++)
			{
				IEquip equip = new IEquip();
				//装备在战斗模式下的位置索引
				equip.EquipFightPosIndex = dis.readByte();
				//对方装备图片路径
				equip.ImageID = dis.readUTF();//正式图
				//装备类型 0-普通  1-天书
				equip.EquipType = dis.readByte();				
				GameIcon.addGoodsIcon(equip.ImageID);
				//装备品质
				equip.equipQuality = dis.readByte();
				igMainCanvas.gameFight.otherEquips.addElement(equip);
				log.i("对方的装备",equip.ImageID);
			}
		    
			//对方变身效果Icon
			igMainCanvas.gameFight.otherSideChangeEquipFileName = dis.readUTF();//正式图
			if(!igMainCanvas.gameFight.otherSideChangeEquipFileName.equals("-1"))
			{
				//变身的装备名
				igMainCanvas.gameFight.otherSideChangeEquipName = dis.readUTF();
				GameIcon.addGoodsIcon(igMainCanvas.gameFight.otherSideChangeEquipFileName);
			}
			
			// The three skip-fight fields are sent only when this count is 0.
			igMainCanvas.gameFight.lastSkipFightNum =  dis.readInt();
			if(igMainCanvas.gameFight.lastSkipFightNum ==0)
			{
				   //跳过战斗仙玉设置(金币(0)  仙玉(1)
				   igMainCanvas.gameFight.dreamgoldOrgold = dis.readByte();
				   //跳过战斗次数
				   igMainCanvas.gameFight.tiaoguoCount = dis.readInt();
				   //跳过战斗花费数
				   igMainCanvas.gameFight.tiaoguoMoney = dis.readInt();
			}
		    //测试接收到的值是否正确
		    System.out.println("自己昵称 ---> "+igMainCanvas.gameFight.selfName);
		    System.out.println("自己职业 ---> "+igMainCanvas.gameFight.selfJob);
		    System.out.println("自己动画文件 ---> "+igMainCanvas.gameFight.selfAniFileName);
		    System.out.println("自己当前HP ---> "+igMainCanvas.gameFight.selfCurHP);
		    System.out.println("自己最大HP ---> "+igMainCanvas.gameFight.selfMaxHP);
		    System.out.println("自己当前SP ---> "+igMainCanvas.gameFight.selfCurSP);
		    System.out.println("自己最大SP ---> "+igMainCanvas.gameFight.selfMaxSP);
		    
		    System.out.println("对方昵称 ---> "+igMainCanvas.gameFight.otherSideName);
		    System.out.println("对方职业 ---> "+igMainCanvas.gameFight.otherSideJob);		    
		    System.out.println("对方动画文件 ---> "+igMainCanvas.gameFight.otherSideAniFileName);		    
		    System.out.println("对方当前HP ---> "+igMainCanvas.gameFight.otherSideCurHP);
		    System.out.println("对方最大HP ---> "+igMainCanvas.gameFight.otherSideMaxHP );
		    System.out.println("对方当前SP ---> "+igMainCanvas.gameFight.otherSideCurSP);
		    System.out.println("对方最大SP ---> "+igMainCanvas.gameFight.otherSideMaxSP);

		    /*****************Buff**********************/
		    //客户端自己身上的BUF
		    int leftBuffCount = dis.readInt();
			// Buff entries load their icon image immediately from the file name and go into the
			// lists cleared earlier.
			for (int i = 0; i < leftBuffCount; i++)
			{
				FightBuffData buffData = new FightBuffData();
				buffData.id = dis.readInt();
				buffData.buffIconFileName = dis.readUTF();
				buffData.buffIcon = InitIMG.createImage("/"+buffData.buffIconFileName+".png");
				igMainCanvas.gameFight.selfBuffIcon.add(buffData);
			}	
			
			//客户端 对方 身上的BUF
			int rightBuffCount = dis.readInt();
			for (int i = 0; i < rightBuffCount; i++)
			{
				FightBuffData buffData = new FightBuffData();
				buffData.id = dis.readInt();
				buffData.buffIconFileName = dis.readUTF();
				buffData.buffIcon = InitIMG.createImage("/"+buffData.buffIconFileName+".png");
				igMainCanvas.gameFight.otherSideBuffIcon.add(buffData);
			}
			
			/******************每一回合信息******************/
		    //战斗结果
			igMainCanvas.gameFight.fightResult = dis.readByte();
		    //战斗总回合数
			igMainCanvas.gameFight.roundNum = dis.readInt();
			System.out.println("============>战斗结果:["+(igMainCanvas.gameFight.fightResult==0 ? "胜利 ":"失败")+"]");
			System.out.println("============>总回合数:["+igMainCanvas.gameFight.roundNum +"]");

			// Collects the distinct effect files used in this fight, one entry per file name.
			igMainCanvas.gameFight.allSkillEffect = null;
			igMainCanvas.gameFight.allSkillEffect = new ArrayList<FightSkillData>();
			//循环每一回合信息
			igMainCanvas.gameFight.fightRoundInfo = null;
			igMainCanvas.gameFight.fightRoundInfo = new ArrayList<FightRoundInfo>();
			// Each round holds a count of skill uses. Each use holds a count of effects, followed
			// by two lists of removed buff IDs for the two sides.
			for(int i=0;i<igMainCanvas.gameFight.roundNum;i++)
			{
				System.out.println("=====================第【"+i+"】回合=======================");
				FightRoundInfo roundInfo = new FightRoundInfo();
				// Most of the println lines below only echo values to the console. Only the dis
				// reads advance the stream.
				roundInfo.skillNum =dis.readInt() ;
				System.out.println("技能次数："+roundInfo.skillNum);
				//创建每次释放技能的数据info
				roundInfo.fightSkillInfo = new ArrayList<FightSkillInfo>();
				//循环每一次技能
				for(int j=0;j<roundInfo.skillNum;j++)
				{
					System.out.println("第["+j+"]次----------------------> 开始");
					FightSkillInfo skillInfo = new FightSkillInfo();
					//技能 类型
					skillInfo.type = dis.readByte();
					//技能ID
					skillInfo.id = dis.readInt();
					//出手方
					skillInfo.flag = dis.readByte();
					//技能效果文件名
					skillInfo.skillEffectFileName = dis.readUTF();
					//技能名称
					skillInfo.skillName = dis.readUTF();
					//技能图标名称
					skillInfo.skillIconFileName = dis.readUTF();
					//技能生效帧
					skillInfo.skillEffectiveFreamIndex = dis.readInt();
					//是否翻转
					skillInfo.isTurn = dis.readByte();
					//技能音效生效帧
					skillInfo.skillSoundEffectiveFreamIndex = dis.readInt();
					//技能音效文件
					skillInfo.skillSoundFileName = dis.readUTF();
					
					//己方释放技能后状态
					skillInfo.selfFightState = dis.readByte();
					//对方释放技能后状态 
					skillInfo.otherSideFightState = dis.readByte();
					//所需的MP，消耗的MP
					skillInfo.skillNeedMp = dis.readInt();
					
					//技能音效
					if(skillInfo.type != (byte)0)
					AudioPlayer.getInstance().addFightSound(skillInfo.skillSoundFileName);
					
					// The switches below only print labels and do not change skillInfo.
					switch(skillInfo.type)
					{
						case 0: System.out.println("类型：普通攻击");//普通攻击
							break;
						case 1: System.out.println("类型：技能");//技能
							break;
						case 2: System.out.println("类型：Buff");//Buff
							break;
					}
					
					System.out.println("技能ID："+skillInfo.id);
					
					switch(skillInfo.flag)
					{
						case 0: System.out.println("出手方：自己");
							break;
						case 1: System.out.println("出手方：自己");
							break;
						case 2: System.out.println("出手方：对方");
							break;
						case 3: System.out.println("出手方：对方");
							break;
					}
					System.out.println("技能效果文件名："+skillInfo.skillEffectFileName);
					System.out.println("技能名称："+skillInfo.skillName);
					
					switch(skillInfo.selfFightState)
					{
						case -1: System.out.println("自己战斗状态：默认");
							break;
						case 1: System.out.println("自己战斗状态：免疫");
							break;
						case 2: System.out.println("自己战斗状态：吸收");
							break;	
						case 3: System.out.println("自己战斗状态：暴击");
							break;
						case 4: System.out.println("自己战斗状态：闪避");
							break;
						default :System.out.println("自己战斗状态："+skillInfo.selfFightState);
						break;
					}
					switch(skillInfo.otherSideFightState)
					{
						case -1: System.out.println("对方战斗状态：默认");
							break;
						case 1: System.out.println("对方战斗状态：免疫");
							break;
						case 2: System.out.println("对方战斗状态：吸收");
							break;	
						case 3: System.out.println("对方战斗状态：暴击");
							break;
						case 4: System.out.println("对方战斗状态：闪避");
							break;
						default :System.out.println("对方战斗状态："+skillInfo.otherSideFightState);
						break;
					}
					System.out.println("消耗MP："+skillInfo.skillNeedMp);
					
					// Normal attacks (type 0) and file names of one character or less are not
					// added. Otherwise the file is added unless one with the same name is already
					// listed.
					if(skillInfo.type != 0 && skillInfo.skillEffectFileName!=null && (skillInfo.skillEffectFileName.length()>1)){
						FightSkillData skilldata = new FightSkillData();
						skilldata.fileName = skillInfo.skillEffectFileName;
						skilldata.id = skillInfo.id;
						
						// The loop adds the entry only on reaching the last index without a match.
						// For that reason an empty list is handled apart: the loop would not run
						// at all.
						if(igMainCanvas.gameFight.allSkillEffect.size()==0){
							igMainCanvas.gameFight.allSkillEffect.add(skilldata);
						}else{
							for(int m=0; m<igMainCanvas.gameFight.allSkillEffect.size(); m++){
								if(igMainCanvas.gameFight.allSkillEffect.get(m).fileName.equals(skilldata.fileName)){
									break;
								}else{
									if(m==igMainCanvas.gameFight.allSkillEffect.size()-1){
										igMainCanvas.gameFight.allSkillEffect.add(skilldata);
									}
								}
							}
						}
					}
					
					// Effects are read after the skill's fixed fields. Only types 38 and 39
					// register a sound and an effect file.
					skillInfo.effectNum = dis.readInt();
					System.out.println("---效果数："+ skillInfo.effectNum);
					skillInfo.fightEffectInfo =new ArrayList<FightEffectInfo>();
					for(int k=0;k<skillInfo.effectNum;k++)
					{
						System.out.println("---效果["+k+"]数据 ----------> 开始");
						FightEffectInfo effectInfo = new FightEffectInfo();
						//影响对象
						effectInfo.flag = dis.readByte();
						//效果类型
						effectInfo.type = dis.readByte();
						//效果值
						effectInfo.effectValue = dis.readInt();
						
						//BUFF效果文件名
						effectInfo.buffEffectFileName = dis.readUTF();
						
						//BUFF名称
						effectInfo.buffName = dis.readUTF();
						//BUFF图标文件名
						effectInfo.buffIconFileName = dis.readUTF();
					
						//技能生效帧
						effectInfo.buffEffectiveFreamIndex = dis.readInt();
						//是否翻转
						effectInfo.isTurn = dis.readByte();
						//技能音效生效帧
						effectInfo.buffSoundEffectiveFreamIndex = dis.readInt();
						//技能音效文件
						effectInfo.buffSoundFileName = dis.readUTF();
						
						
						//技能音效
						if(effectInfo.type == 38 || effectInfo.type == 39)
						AudioPlayer.getInstance().addFightSound(effectInfo.buffSoundFileName);
						
						switch(effectInfo.flag)
						{
							case 0: System.out.println("---作用对象：对方");
							break;
							case 1: System.out.println("---作用对象：自己");
							break;
							case 2: System.out.println("---作用对象：自己");
							break;
							case 3: System.out.println("---作用对象：对方");
							break;
						}
						
						String powerTypeDesc = "";
						switch(effectInfo.type)
						{
							case 3: powerTypeDesc = "---作用类型：HP减少";
							break;
							case 4: powerTypeDesc = "---作用类型：HP增加";
							break;
							case 5: powerTypeDesc = "---作用类型：SP减少";
							break;
							case 6: powerTypeDesc = "---作用类型：SP增加";
							break;
							case 27: powerTypeDesc = "---作用类型：生命增加,依据伤害值";
							break;
							case 28: powerTypeDesc = "---作用类型：生命减少,依据伤害值";
							break;
							case 29: powerTypeDesc = "---作用类型：技能+Buf效果叠加，添加BUFF";
							break;
							case 30: powerTypeDesc = "---作用类型：技能+Buf效果叠加，移除BUFF";
							break;
							case 38: powerTypeDesc = "---作用类型：自己加buff";
							break;
							case 39: powerTypeDesc = "---作用类型：对方加buff";
							break;
							default:powerTypeDesc = "---作用类型："+effectInfo.type ;
							break;
						}
						System.out.println(powerTypeDesc);
						System.out.println("---作用值："+effectInfo.effectValue);
						System.out.println("---BUFF效果文件名："+effectInfo.buffEffectFileName);
						System.out.println("---BUFF名称："+effectInfo.buffName);
						System.out.println("---BUFF图标文件名："+effectInfo.buffIconFileName);
						System.out.println("---效果["+k+"]数据==============> 结束");
						
						// Buff effect files go into the same allSkillEffect list, with the same
						// name check as the skill effects.
						if(effectInfo.type == 38 || effectInfo.type == 39){
							if(effectInfo.buffEffectFileName!=null && (effectInfo.buffEffectFileName.length()>1)){
								FightSkillData buffdata = new FightSkillData();
								buffdata.fileName = effectInfo.buffEffectFileName;
								buffdata.id = effectInfo.effectValue;//buff 的id是存在 effectValue属性中的
								
								if(igMainCanvas.gameFight.allSkillEffect.size()==0){
									igMainCanvas.gameFight.allSkillEffect.add(buffdata);
								}else{
									for(int m=0; m<igMainCanvas.gameFight.allSkillEffect.size(); m++){
										if(igMainCanvas.gameFight.allSkillEffect.get(m).fileName.equals(buffdata.fileName)){
											break;
										}else{
											if(m==igMainCanvas.gameFight.allSkillEffect.size()-1){
												igMainCanvas.gameFight.allSkillEffect.add(buffdata);
											}
										}
									}
								}
							}
						}
						skillInfo.fightEffectInfo.add(effectInfo);
					}
				
					roundInfo.fightSkillInfo.add(skillInfo);
					System.out.println("第["+j+"]次 =====================> 结束");
				}				
				
			//循环此回合己方移除Buff次数
				roundInfo.selfRemoveBuffId = null;
				roundInfo.selfRemoveBuffId = new Vector<Integer>();
				
		  // The removal counts are read after all skill uses of the round, so they must stay at
		  // this point.
		  int selfRemoveBuffNum = dis.readInt();
				for(int k =0; k<selfRemoveBuffNum; k++){
					roundInfo.selfRemoveBuffId.add(dis.readInt());
					System.out.println("每回合自己移除移除BUFF ---- > "+roundInfo.selfRemoveBuffId.get(k));
				}
			//循环此回合对方移除Buff次数
				roundInfo.otherSideRemoveBuffId = null;
				roundInfo.otherSideRemoveBuffId = new Vector<Integer>();
				
		  int otherSideRemoveBuffNum = dis.readInt();
				for(int k =0; k<otherSideRemoveBuffNum; k++){
					roundInfo.otherSideRemoveBuffId.add(dis.readInt());
					System.out.println("每回合对方移除移除BUFF ---- > "+roundInfo.otherSideRemoveBuffId.get(k));
				}
			//数据进入对象
				igMainCanvas.gameFight.fightRoundInfo.add(roundInfo);
			}		
			
			// The fields after the rounds are read last: the fight type, the win text, the
			// server's new level (stored in gameMenu, not in peCurrentLevel) and both sides' final
			// HP and MP.
			fightType = dis.readByte();
			
			igMainCanvas.gamePlaying.fightWinStrInfo = dis.readUTF();
			
	        // This value is what the climb and quick-climb stop checks compare against.
	        igMainCanvas.gameMenu.peCurrentLevel = dis.readInt();
			
			// Final HP and MP of both sides go into gamepve.
			igMainCanvas.gamepve.selfLastHp =  dis.readInt();
			igMainCanvas.gamepve.selfLastMp =  dis.readInt();
			igMainCanvas.gamepve.otherLastHp =  dis.readInt();
			igMainCanvas.gamepve.otherLastMp =  dis.readInt();
		}
		else
		{
			igMainCanvas.isTiShi=2;
			MainGame.gameInfo = dis.readUTF();
		}
	}
	
	public void wte9103(DataOutputStream output) throws IOException
	{
		// The quick-fight request carries only the current level.
		output.writeInt(this.peCurrentLevel);
	}
	
	/**快速战斗回复 9103
	 * <li>byte 网络状态  0--成功  1--失败</li>
	 * <li>成功时：int 服务器计算的层数，utf 物品名，byte 数量，int 价格</li>
	 * <li>失败时：utf 提示信息</li>
     */
	public void cmd9103(DataInputStream dis) throws IOException
	{
		// On success the reply carries the level reached, then purchase details. On failure it
		// carries a message.
		igMainGame.netStatus = dis.readByte();
		if(igMainGame.netStatus == 0)
		{
			// Sets the target level that the quick climb stops at, with login type 3 and no full
			// table, for the 9101 requests that follow.
			igMainCanvas.gameMenu.peCurrentLevel = dis.readInt();
			igMainCanvas.gameMenu.peLoginType = 3;
			this.askTowerInfomation = 0;
			//判断本地当前层是否不低于返回层，是则发协议请求当前层数据，否则播放快速升级
			if (igMainCanvas.gameMenu.peCurrentLevel <= peCurrentLevel)
			{
				// If the target is not above the local level there is nothing to animate. The
				// tower is refreshed at once and a congratulation prompt is shown.
				igMainCanvas.isTiShi=2;
				igMainCanvas.gameMenu.peLoginType = 3;
				askTowerInfomation = 0;
				igMainGame.gameSendCmd(9101, true);
				peCurrentCExp = this.getAllExpForLevel(peCurrentLevel);
				MainGame.gameInfo="恭喜您升到"+peCurrentLevel+"层，当前累计经验"+peCurrentCExp;
			}
			else
			{
				// Otherwise the quick climb animates level by level until peCurrentLevel reaches
				// the target.
				initQuickUpTowerData();
			}
			
			// The purchase fields come after the branch, which reads nothing, so they are always
			// read on success.
			String goodsName  = dis.readUTF ();
			byte goodsNum = dis.readByte();
			int goodsPrice = dis.readInt();
			// Reports the item name, count and price of the quick fight to the analytics library.
			TDGAItem.onPurchase(goodsName,goodsNum,goodsPrice);
		}
		else
		{
			igMainCanvas.isTiShi=2;
			MainGame.gameInfo = dis.readUTF();
		}
	}
	public void sendCmd()
	{
	}
}
