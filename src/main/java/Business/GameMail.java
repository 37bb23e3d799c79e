/*
 * Runs a two-tab mail screen: a paged, scrollable inbox list, a compose form, a detail view of one
 * mail, and friend-list and bag overlays for choosing a recipient or an attachment. Which view is
 * active is held in igMainCanvas.m_MailState, and nearly all mail data lives on that shared canvas
 * rather than here. Pointer handlers only record positions, open text editors or start button
 * clicks. DrawMail runs every frame and performs the actions of buttons whose click effect has
 * ended, sending the numbered game commands. initMail must run before the first draw; clearMail
 * releases what it built, so drawing must stop until initMail runs again.
 */
package Business;

import Business.utils.ImageUtil;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Mail screen canvas; it passes itself to MIDlet.mainEditText.startEdit, so finished text comes
 * back through doFinishEdit.
 */
public class GameMail extends ICanvas implements AfterTextInterface {

	//中间背景
	private Image m_BackPic;
	//邮箱信箱
	Image m_YouXiang = null;
	private Image m_Mingchengkuang;
	private Image m_jiantou;
	private Image m_jiantouyou;
	private Image m_InfoPic;
	private Image m_InfoPic2;
	
	/**
	 * Attachment slot frame, drawn six times in the compose view and once per attachment in the
	 * detail view.
	 */
	private Image m_MailFujianKuang;
	//金币图标
	Image m_GoldIcon;
	
	Image m_BiaoQian_1 = null;
	Image m_BiaoQian_2 = null;
	/**
	 * Tab captions: the _1 arrays belong to the upper (inbox) tab and the _2 arrays to the lower
	 * (compose) tab, with index 0 drawn when that tab is active and index 1 when it is not.
	 */
	Image[] m_BiaoQianZi_1 = null;
	Image[] m_BiaoQianZi_2 = null;
	public Image m_MailItemBack ;
	public Image m_MailItemBackReaded;
	/**
	 * Scroll range of the inbox list in pixels: dragging keeps m_OffY between -contentCount and 0,
	 * and the list scroll bar also reads it. While it is 0, dragging the list does nothing.
	 */
	public int contentCount = 0;
	public Button haoYouBn;
	public Button faSongBn;
	public Button jiaHaoyouBn;
	public Button huiFuBn;
	public Button shouQuBn;
	public Button shangYiYeBn;
	public Button xiaYIYeBn;
	public Button mailFanHuiBn;
	/**
	 * Per-row delete buttons indexed like the mail rows; drawing skips missing entries.
	 */
	public Button[] shanChuBn;
	public Button shenQingTongYiBtn;
	boolean m_EditRecvieName;
	boolean m_EditRecvieContains;
	boolean m_EditRecvieMoney;
	/**
	 * When set, closing the screen calls this listener instead of resetting the chat state or
	 * returning to the main menu.
	 */
	private CloseLisenter closeLisenter;
	Font mailfont = Font.getFont( 0, 0, 18);
	Font mailfont_16 = Font.getFont( 0, 0, 16);
	
	/**
	 * Panel rectangle in screen pixels; the layout values below are offsets from it, and most
	 * drawn x values also add getMenuMail_x() so the whole panel can slide.
	 */
	private int bgx =222;
	private int bgy =16;
	private int bgw = 569;
	private int bgh = 442;
	
	/**
	 * Inner panel at (279, 54); info2h is the shorter height used by the compose and detail views.
	 */
	private int infox = bgx+57;
	private int infoy = bgy+38;
	private int infow = 467;
	private int infoh = 357;
	private int info2h = 252;
	
	/**
	 * Row i of the list has its top at mailItemy + mailItemhs*i + m_OffY, e.g. 68 + 84*2 = 236 for
	 * the third row when not scrolled, and a 73 px high background, leaving an 11 px gap.
	 */
	public int mailItemx = infox+21;
	public int mailItemy = infoy+14;
	public int mailItemhs = 84;
	public int mailItemw = 432;
	public int mailItemh = 73;
	/**
	 * Status and menu saved by initMail and restored on close, unless the screen was opened from
	 * the friend list.
	 */
	int oldStatus;
	int oldGameMenu;
	int w = 470;
	int h = 480;
	
	public Image m_shanchu;
	
	int x = ScreenWidth - w;
	int y = 0;
	
	int bx_1 = 0;
	int by_1 = 0;
	int bx_2 = 0;
	int by_2 = 0;
	
	/**
	 * Press and release positions; SamePoint compares them to decide whether a release counts as a
	 * tap.
	 */
	int m_sx;
	int m_sy;
	int m_ex;
	int m_ey;
	int m_mx = 130;
	int m_my = 160;
	byte m_MailSelectIndex;
	  
	  /**
	   * Tab centre at (212, 113); the second tab sits 132 px lower. Tabs are drawn centred, and
	   * taps are matched within 35 px horizontally and 39 px vertically of each centre.
	   */
	  public int tabx = bgx - 10;
	  public int taby = bgy + 97;
	  
	  public int tabhs = 132;
	  /**
	   * Attachment strip of the detail view: slot i starts at x = 294 + 76*i, y = 309, and each
	   * slot is hit-tested as 60 px square.
	   */
	  int itemx = bgx+72;
	  int itemy =bgy+293;
	  int items = 76;
	  
	  /**
	   * Attachment slots of the compose form, with the same geometry as the detail strip.
	   */
	  private int mfujianx = bgx+72;
	  private int mfujiany =bgy+293;
	  private int mfujians = 76;
	  
	  /**
	   * eTempx is the last pointer x during a drag; eMovex is the strip's horizontal scroll, kept
	   * between -eMailFujianWidthCount and 0.
	   */
	  private int eTempx = 0;
	  private int eMovex = 0;
	  
	  private int eMailFujianWidthCount = 0;

	  /**
	   * Set in initMail from ScreenWidth/800 and ScreenHeight/480, and copied to the canvas.
	   */
	  float WidthXiShu;
	  float HeightXiShu;

	/**
	 * Only stores references and screen size; no images or buttons exist until igInit runs.
	 */
	public GameMail(MainCanvas c,MainGame the) {
		igMainCanvas = c;
		igMainGame = the;
		ScreenHeight = MainCanvas.ScreenHeight;
		ScreenWidth = MainCanvas.ScreenWidth;
	}

	/**
	 * Paints the active view and, in the same pass, acts on buttons whose click effect has ended,
	 * so closing, paging, returning and collecting happen here rather than in the pointer
	 * handlers.
	 */
	public void DrawMail(Graphics g) {
		// While the friend-list or bag overlay is open, the close and return checks are skipped so
		// that only the overlay reacts.
		if(igMainCanvas.m_MailState!=4&&igMainCanvas.m_MailState!=3){
			// Detail view: the return button goes back to the list and requests it again with
			// command 3501, the same command used for paging.
			if(igMainCanvas.m_MailState==2){
				if(mailFanHuiBn.isClickEffectEnd()){
					mailFanHuiBn.clickFinish();
					igMainCanvas.m_MailState = 0;
					igMainCanvas.m_OffY = 0;
					if(igMainCanvas.m_MailState!=2){
					igMainGame.gameSendCmd(3501, true);
					}
				}
			}else if(igMainCanvas.liKaiBn.isClickEffectEnd()){
				// Opened from the friend list: go back to status -128, rebuild the friend list and
				// send command 4004.
				if(igMainCanvas.m_isFriendin){
					igMainCanvas.GAME_PLAY_status = -128;
					igMainCanvas.m_isFriendin = false;
					igMainCanvas.friendList.igInit();
					igMainCanvas.theGame.gameSendCmd(4004, true);
				}else{
					// Otherwise restore the saved status, then hand control to the listener, or
					// reset chat state 9 to 0, or fall back to status 34 and the main menu.
					igMainCanvas.GAME_PLAY_status=oldStatus;
					igMainCanvas.igGameMenu=oldGameMenu;
					if(closeLisenter!= null){
						closeLisenter.onClickCloseButton();
					}else if(igMainCanvas.m_Chats.m_ChatState == 9){
						igMainCanvas.m_Chats.m_ChatState = 0;
					}else{
						igMainCanvas.GAME_PLAY_status = 34;
						igMainCanvas.gameMainMenu.igInit();
					}
				}
				// clearMail releases the images and nulls the tab caption arrays that the drawing
				// below uses, so the method must return straight after it.
				clearMail();
				igMainCanvas.m_MailIndex = -1;
				igMainCanvas.liKaiBn.clickFinish();
				igMainCanvas.newFlagType=2;
				igMainGame.gameSendCmd(7103,false);
				return;
			}
		}
		// Called before any drawing; the x offsets added below come from getMenuMail_x().
		igMainCanvas.changeMenuMail_x();
		
		// Colour and font are saved here and restored at the end of the method.
		int oldcolor = g.getColor();
		Font f = g.getFont();
		g.setFont(mailfont);
		g.setClip(0,0,ScreenWidth,ScreenHeight);
		g.drawImage(m_BackPic, bgx + igMainCanvas.getMenuMail_x(), bgy, Graphics.TOP| Graphics.LEFT);
		// The active tab uses m_BiaoQian_1 at tabx and the inactive one uses m_BiaoQian_2 drawn 9
		// px further left. Only the list and compose views draw tabs.
		if (igMainCanvas.m_MailState == 0) {
			
			g.drawImage(m_BiaoQian_1,tabx + igMainCanvas.getMenuMail_x(), taby, 3);
			g.drawImage(m_BiaoQianZi_1[0], tabx-6 + igMainCanvas.getMenuMail_x(), taby, 3);
			
			g.drawImage(m_BiaoQian_2, tabx-9 + igMainCanvas.getMenuMail_x(), taby+tabhs, 3);
			g.drawImage(m_BiaoQianZi_2[1], tabx-3 + igMainCanvas.getMenuMail_x(), taby+tabhs, 3);
		} else if(igMainCanvas.m_MailState == 1){
			g.drawImage(m_BiaoQian_2, tabx - 9 + igMainCanvas.getMenuMail_x(), taby, 3);
			g.drawImage(m_BiaoQianZi_1[1], tabx -3 + igMainCanvas.getMenuMail_x(), taby, 3);
			
			g.drawImage(m_BiaoQian_1, tabx + igMainCanvas.getMenuMail_x(), taby+tabhs, 3);
			g.drawImage(m_BiaoQianZi_2[0], tabx-6 + igMainCanvas.getMenuMail_x(), taby+tabhs, 3);
		}

		if (igMainCanvas.m_MailState == 0) {
			int c = graphics.getColor();
			graphics.setColor(0x3E2A33);
			graphics.drawImage(m_InfoPic, infox + igMainCanvas.getMenuMail_x(), infoy, Graphics.TOP
					| Graphics.LEFT);
			// The scroll position passed is -m_OffY, so it grows from 0 as the list moves up.
			igMainCanvas.drawScrollBar(graphics,bgx + 534 + igMainCanvas.getMenuMail_x(),bgy + 77,292, contentCount, -igMainCanvas.m_OffY);
			shangYiYeBn.draw(graphics,bgx +220 + igMainCanvas.getMenuMail_x(),bgy +416);
			xiaYIYeBn.draw(graphics,bgx +348 + igMainCanvas.getMenuMail_x(), bgy +416);
			// Page label such as "2 / 5", centred between the two arrow buttons.
			graphics.drawString(igMainCanvas.m_CurMailPage+" / "+igMainCanvas.m_CountPage, bgx +287 + igMainCanvas.getMenuMail_x(),bgy +416, 3);

			// Previous page only above page 1 and next page only when m_HasNextPage is 1; each
			// resets the scroll and requests the page with 3501. clickFinish runs in either case
			// so the button is reset even when nothing changes.
			if(shangYiYeBn.isClickEffectEnd()){
				if(igMainCanvas.m_CurMailPage>1){
					igMainCanvas.m_CurMailPage--;
					igMainCanvas.m_OffY = 0;
					igMainGame.gameSendCmd(3501, true);
				}
				shangYiYeBn.clickFinish();
			}

			if(xiaYIYeBn.isClickEffectEnd()){
				if(igMainCanvas.m_HasNextPage == 1){
					igMainCanvas.m_CurMailPage++;
					igMainCanvas.m_OffY = 0;
					igMainGame.gameSendCmd(3501, true);
				}
				xiaYIYeBn.clickFinish();
			}
			// Clip to the visible list window: height 84*4 - 84/16 = 336 - 5 = 331 px, so rows
			// scrolled outside it are cut off.
			graphics.setClip(mailItemx+ igMainCanvas.getMenuMail_x(), mailItemy, mailItemw, mailItemhs*4-mailItemhs/16);
			for (int i = 0; i < igMainCanvas.m_MailLen; i++) {           
				// m_MailRead 0 selects the unread row background.
				if (igMainCanvas.m_MailRead[i]==0) {
					graphics.drawImage(m_MailItemBack, mailItemx+ igMainCanvas.getMenuMail_x(), mailItemy+mailItemhs*i+igMainCanvas.m_OffY,20);
				} else {
					graphics.drawImage(m_MailItemBackReaded, mailItemx+ igMainCanvas.getMenuMail_x(), mailItemy+mailItemhs*i+igMainCanvas.m_OffY,20);
				}
				// 52 px square icon frame inset 11 px from the row corner.
				graphics.drawColorKuang(0xC8AE8D, 0x483025, mailItemx+ 11 + igMainCanvas.getMenuMail_x(),mailItemy+11+mailItemhs*i+igMainCanvas.m_OffY, 52, 52, 12, 12, 2);
				
				igMainCanvas.newCutString.drawRowText(g, igMainCanvas.m_MailDescriptions[i], mailfont_16,
					mailItemx + 75 + igMainCanvas.getMenuMail_x() ,
					mailItemy + 15 + mailItemhs * i + igMainCanvas.m_OffY, mailItemw, mailItemh, 20,0);
				// Delete button vertically centred on the row: 73/2 - 2 = 34 px below the row top.
				if(shanChuBn!=null&&i<shanChuBn.length&&shanChuBn[i]!=null){
					shanChuBn[i].draw(graphics, 
										mailItemx +395+ igMainCanvas.getMenuMail_x(),
										mailItemy + mailItemh / 2-2 + mailItemhs * i + igMainCanvas.m_OffY );
				}
				// Attachment marker centred at +37, the centre of the 52 px frame at +11: 1 draws
				// the gift icon, 2 the gold icon, and any other value draws nothing.
				switch(igMainCanvas.m_MailFuJian[i]){
				case 1:igMainCanvas.drawGoodsIcon(g,"gi_libao01", mailItemx + 37 + igMainCanvas.getMenuMail_x() , mailItemy + 37 + mailItemhs * i +igMainCanvas.m_OffY, 3);break;
				case 2:g.drawImage(m_GoldIcon, mailItemx +37 + igMainCanvas.getMenuMail_x() , mailItemy + 37 + mailItemhs * i +igMainCanvas.m_OffY, 3);break;		
				}
				// The new-mail flag is drawn only for rows that m_MailNew covers.
				if(igMainCanvas.m_MailNew != null && i<igMainCanvas.m_MailNew.length){
					if(igMainCanvas.m_MailNew[i]==1){
						g.drawImage(igMainCanvas.imgNewFlag, mailItemx + 11 + igMainCanvas.getMenuMail_x()+26,
								mailItemy+ 7 +mailItemhs*i+igMainCanvas.m_OffY +  26, 3);
					}
				}
			}

			graphics.setColor(c);
			g.setClip(0,0,ScreenWidth,ScreenHeight);

		}else if (igMainCanvas.m_MailState == 1 || igMainCanvas.m_MailState == 3 || igMainCanvas.m_MailState == 4) {
			g.setFontSize(20);
			graphics.drawImage(m_InfoPic2, infox + igMainCanvas.getMenuMail_x(), infoy,
					Graphics.TOP | Graphics.LEFT);
			graphics.drawString("收件人:", infox+17 + igMainCanvas.getMenuMail_x(), infoy+39,0xBF9472,18, 6);
			
			graphics.setColor(0x3C2C2D);
			// Dark rounded box for the recipient name; the matching box for the money amount is
			// drawn further right.
			graphics.fillRoundRect(infox +79 + igMainCanvas.getMenuMail_x(),infoy+24, 157, 29, 30, 30);
			haoYouBn.draw(g,infox +264 + igMainCanvas.getMenuMail_x(),infoy+33);

			graphics.fillRoundRect(infox+297+ igMainCanvas.getMenuMail_x()
					, infoy+24
					, 157
					,29, 30,30);
			graphics.drawImage(m_GoldIcon, infox+300+igMainCanvas.getMenuMail_x(), infoy+40, 6);

			// The name is clipped to its box so a long name cannot spill past it.
			if (igMainCanvas.m_ReciveName != null) {
				g.setClip(infox+83,infoy+24,149,29);
				igMainCanvas.newCutString.drawRowText(g, igMainCanvas.m_ReciveName, 20,infox+157 + igMainCanvas.getMenuMail_x() ,
					 infoy + 39, 150, 30, 3,0xFFFFFF,0);
				g.setClip(0,0,ScreenWidth,ScreenHeight);
			}
			if (igMainCanvas.m_ReciveContains != null) {
				g.setFontSize(20);
				g.setColor(0xBF9472);
				igMainCanvas.drawCutString_1(g, igMainCanvas.m_ReciveContains, infox + 16,infoy +92, 436,g.getFont());
			}

			g.setColor(0x000000);
			// A money amount of 0 leaves the field empty.
			if (igMainCanvas.m_RecvieMoney > 0) {
				graphics.drawString(igMainCanvas.m_RecvieMoney + "", infox+387, infoy+39, 0x03);
			}
			faSongBn.draw(graphics, bgx +472 +igMainCanvas.getMenuMail_x(),
					bgy +394 );
			
			
			g.setClip(0,0,ScreenWidth,ScreenHeight);
			// Six slot frames are always drawn; icons are drawn only for slots holding an
			// attachment, and stack counts only when the count is not 1.
			for (int i = 0; i < 6; i++) {
					graphics.drawImage(m_MailFujianKuang, mfujianx
						+ mfujians * i + igMainCanvas.getMenuMail_x(),
						mfujiany, 20);
			}
			for (int i = 0; i < 6; i++) {
				if (igMainCanvas.m_SendFuJianIcon[i] != null) {
					igMainCanvas.drawGoodsIcon(g,igMainCanvas.m_SendFuJianIcon[i], mfujianx
													+ mfujians * i + 30, mfujiany + 30, 3);
					if(igMainCanvas.m_RecvieItemCount[i]!=1){
						int c = g.getColor();
						g.setColor(0xFFFFFF);
						g.drawString(igMainCanvas.m_RecvieItemCount[i]+"", mfujianx
								+ mfujians * i + 54, mfujiany + 54,40, 0);
						g.setColor(c);
					}
					
				}

			}
		}else if (igMainCanvas.m_MailState == 2) {
			// Detail view of a mail with neither attachments nor money: text plus the add-friend
			// and reply buttons.
			if(igMainCanvas.m_FuJianCount==0 && igMainCanvas.m_Money==0){
				graphics.drawImage(m_InfoPic2, infox , infoy,
						20);
				
				igMainCanvas.drawScrollBar(graphics,bgx + 533,bgy+77, 186,0,0);
				jiaHaoyouBn.draw(g, bgx+135,bgy+395);
				huiFuBn.draw(g, bgx+470,bgy+395);
				if (igMainCanvas.m_Contains != null) {
					if(igMainCanvas.m_EmailType==2||igMainCanvas.m_EmailType==6){
						g.setColor(0xFF0000);
					}else{
						g.setColor(0xBF9472);
					}
					igMainCanvas.newCutString.drawRowText(g, igMainCanvas.m_Contains, 20,infox + 20,
							infoy +20, infow - 40, 200, 20, 0xBF9472);
				}

			}else{
				graphics.drawImage(m_InfoPic2, infox, infoy,
												20);
				igMainCanvas
					.drawScrollBar(graphics,bgx + 533,
								bgy+77, 186,
								0, 0);
				jiaHaoyouBn.draw(g, bgx+135,bgy+395);
				huiFuBn.draw(g, bgx+470,bgy+395);
				
				if (igMainCanvas.m_Contains != null) {
					if(igMainCanvas.m_EmailType==2||igMainCanvas.m_EmailType==6){
						g.setColor(0xFF0000);
					}else{
						g.setColor(0xBF9472);
					}
					igMainCanvas.newCutString.drawRowText(g, igMainCanvas.m_Contains, 20,infox + 20,
							infoy +20, infow - 40, 200, 20, 0xBF9472);
				}

				shouQuBn.draw(graphics, bgx+311, bgy+395);
				// Clip the strip to six slots (76*6 = 456 px) by 60. eMovex, which is never
				// positive, shifts it left.
				g.setClip(itemx,itemy,items*6,60);
				for (int i = 0; i < igMainCanvas.m_FuJianCount; i++) {
					graphics.drawImage(m_MailFujianKuang, itemx
						+ items * i +eMovex , itemy, 20);
				}
				for (int i = 0; i < igMainCanvas.m_FuJianCount; i++) {
					if(igMainCanvas.m_FuJians!=null&&igMainCanvas.m_FuJianCount<=igMainCanvas.m_FuJians.length){
						// Items with equipKind 2 get an equipment icon with quality, plus a job
						// badge; other items get a goods icon and a stack count.
						if(igMainCanvas.m_FuJians[i].equipKind==2){
							igMainCanvas.drawEquipIcon(g,igMainCanvas.m_FuJians[i].ImageID, igMainCanvas.m_FuJians[i].equipQuality, itemx
									+ items * i + 30+eMovex, itemy + 30);
						}else{
							igMainCanvas.drawGoodsIcon(g,igMainCanvas.m_FuJians[i].ImageID, itemx
									+ items * i + 30+eMovex, itemy + 30, 3);
						}
					}
					
					if(igMainCanvas.m_FuJians!=null&&igMainCanvas.m_FuJianCount<=igMainCanvas.m_FuJians.length){
						if(igMainCanvas.m_FuJians[i].equipKind==2){
							
							// The job badge sheet holds six equal frames side by side; on a 120 px
							// sheet, index 2 draws x 40 to 60. Anchor 36 is BOTTOM|LEFT.
							g.drawRegion(igMainCanvas.zhiYeleXingSmall, igMainCanvas.getjobTypeImageIndex(igMainCanvas.m_FuJians[i].jobType)*igMainCanvas.zhiYeleXingSmall.getWidth()/6, 
									0, igMainCanvas.zhiYeleXingSmall.getWidth()/6, igMainCanvas.zhiYeleXingSmall.getHeight(), 
									0, itemx + items * i + 6+eMovex, itemy + 53, 36);
						}else{
							if(igMainCanvas.m_FuJians[i].EquipNum!=1){
								int c = g.getColor();
								g.setColor(0xFFFFFF);
								// Anchor 40 is BOTTOM|RIGHT, so the count sits in the slot's
								// lower-right corner.
								g.drawString(igMainCanvas.m_FuJians[i].EquipNum+"",itemx
										+ items * i + 54+eMovex, itemy + 54, 40, 0);
								g.setColor(c);
							}
						}
					}
				}
				g.setClip(0,0,ScreenWidth,ScreenHeight);
				// The strip scroll bar appears only with more than five attachments.
				if(igMainCanvas.m_FuJianCount>5){
					igMainCanvas.drawScrollBarType(graphics, itemx , itemy+65, (items*6-15), eMovex, igMainCanvas.m_FuJianCount, 6, 1, items, 1);
				}

				if (igMainCanvas.m_Money > 0) {
					g.setColor(0x715549);
					g.drawImage(m_GoldIcon, bgx+389,bgy+262, 2);
					g.fillRoundRect(bgx+389,bgy+250, 120, 25, 20,20);
					g.setColor(0xffffff);
					g.drawString(igMainCanvas.m_Money + "", bgx+440, bgy+262, 0x03, 0);
				}

			}
			
			// Return button for the detail view; the close button is hidden in this state.
			mailFanHuiBn.draw(g, eCloseBnx-20, eCloseBny);
			// While the item info dialog is open it is drawn on top, and it closes once its close
			// button effect ends.
			if(igMainCanvas.m_NeiRongState==1){
				igMainCanvas.dialogView.drawItemInfo(g, ScreenWidth / 2, ScreenHeight / 10, -1, 420, 1);
				if(igMainCanvas.dialogCloseBn.isClickEffectEnd()){
					igMainCanvas.dialogCloseBn.clickFinish();
					igMainCanvas.m_NeiRongState=0;
				}
		    }
			
			
			// Collect all sends command 3504.
			if(shouQuBn .isClickEffectEnd()){
				shouQuBn.clickFinish();
				igMainGame.gameSendCmd(3504, true);
			}
		}
		
		
		g.setClip(0,0,ScreenWidth,ScreenHeight);
		// The close button is hidden in the detail view, which uses its own return button.
		if(igMainCanvas.m_MailState != 2){
			igMainCanvas.liKaiBn.draw(g, eCloseBnx+igMainCanvas.getMenuMail_x(), eCloseBny);
		}
		if(igMainCanvas.m_MailState == 3){
			igMainCanvas.friendList.igDisplays();
		}	
		
		// Bag overlay for choosing an attachment: when its close effect ends, the bag is cleared,
		// the chosen slot index is reset to -1, bag tab and scroll are reset, and the compose form
		// comes back.
		if(igMainCanvas.m_MailState == 4){
			if(igMainCanvas.gameBag.closebn.isClickEffectEnd()){
				igMainCanvas.gameBag.closebn.clickFinish();
				igMainCanvas.gameBag.igClear();
				
				igMainCanvas.m_FuJianKuangIndex = -1;
				igMainCanvas.gameBag.BagCurrentTab = 0;
				igMainCanvas.tempMoveY = 0;
				igMainCanvas.moveY = 0;
				
				igMainCanvas.m_MailState = 1;
				
				return ;
			}
			igMainCanvas.gameBag.drawNoButtonBox(g);
			
			// With m_FuJianState 1, the quantity picker for the chosen item is drawn over the bag.
			if(igMainCanvas.m_FuJianState == 1){
				igMainCanvas.gameShop.drawFuJianZhuangBei(g, igMainCanvas.m_FuJian, igMainCanvas.m_FuJianDieJiaCount);
			}
			
		}	
		
		
		g.setFont(f);
		g.setColor(oldcolor);
	}

	/**
	 * Loads images, builds panel backgrounds at the layout sizes, switches the game status to 54,
	 * resets the compose fields on the canvas and creates the buttons. Must run before DrawMail.
	 */
	public void initMail() {
		m_YouXiang = InitIMG.createImage("/youxiangzi.png");
		m_BiaoQian_1 = InitIMG.createImage("/tab_up.png");
		m_BiaoQian_2 = InitIMG.createImage("/tab_down.png");
		m_BiaoQianZi_1 = new Image[2];
		m_BiaoQianZi_1[0] = InitIMG.createImage("/shoujianxiang.png");
		m_BiaoQianZi_1[1] = InitIMG.createImage("/shoujianxianghui.png");
		m_BiaoQianZi_2 = new Image[2];
		m_BiaoQianZi_2[0] = InitIMG.createImage("/fayoujian.png");
		m_BiaoQianZi_2[1] = InitIMG.createImage("/fayoujianhui.png");
		m_BackPic = Image.createPanelImg("bg_1.png",bgw,bgh);
		m_InfoPic = Image.createPanelImg("bg_2.png",infow,infoh);
		m_InfoPic2 = Image.createPanelImg("bg_2.png",infow,info2h);
		m_jiantou = InitIMG.createImage("/zuojiantouxiao.png");
		m_jiantouyou = InitIMG.createImage("/youjiantouxiao.png");
		m_MailItemBack = Image.createPanelImg("mailitemback.png",mailItemw,mailItemh);
		m_MailItemBackReaded = Image.createPanelImg("mailitembackreaeded.png",mailItemw,mailItemh);
		m_Mingchengkuang = InitIMG.createImage("/mailmingchengkuang.png");
		m_MailFujianKuang = InitIMG.createImage("/mailgoodskuang.png");
		 // Saved before being overwritten with 54 so that closing can restore them.
		 oldStatus=igMainCanvas.GAME_PLAY_status;
		 oldGameMenu=igMainCanvas.igGameMenu;
		igMainCanvas.GAME_PLAY_status=54;
		igMainCanvas.igGameMenu=54;
		m_GoldIcon = InitIMG.createImage("/maljinbi.png");

		WidthXiShu = ScreenWidth/800;
		HeightXiShu = ScreenHeight/480;
		
		igMainCanvas.WidthXiShu = ScreenWidth/800;
		igMainCanvas.HeightXiShu = ScreenHeight/480;
		igMainCanvas.m_FuJianKuangIndex = 0;
		igMainCanvas.m_RecvieFuJianCount = 0;
		
		igMainCanvas.m_MailState = 0;
		igMainCanvas.m_FuJianState = 0;
		igMainCanvas.m_MailIndex = -1;
		igMainCanvas.m_ReciveName= null;
		igMainCanvas.m_ReciveContains= null;
		igMainCanvas.m_RecvieFuJianCount= 0;
		igMainCanvas.m_RecvieItemType = null;
		igMainCanvas.m_RecvieItemID = null;
		igMainCanvas.m_RecvieItemCount = null;
		igMainCanvas.m_RecvieMoney= 0;
		
		// Six icon names, one per compose attachment slot.
		igMainCanvas.m_SendFuJianIcon = new String[6];
		haoYouBn = new Button(InitIMG.createImage("/haoyou.png"),0);
		faSongBn = new Button(InitIMG.createImage("/fasonganniu.png"),0);
		jiaHaoyouBn = new Button(InitIMG.createImage("/jiahaoyouanniu.png"),0);
		huiFuBn = new Button(InitIMG.createImage("/huifuanniu.png"),0);
			
		shouQuBn = new Button(InitIMG.createImage("/quanbushouquanniu.png"),0);
		shangYiYeBn = new Button(m_jiantou,0);
		shangYiYeBn.setMultipleArea(0.5f,0.5f);
		xiaYIYeBn = new Button(m_jiantouyou, 0);
		xiaYIYeBn.setMultipleArea(0.5f,0.5f);
		mailFanHuiBn = new Button(igMainCanvas.imgReturn, 0);
		mailFanHuiBn.setMultipleArea(0.3f, 0.3f);
		// Delete icon scaled to 80%.
		m_shanchu = InitIMG.createImage("/shanchuanniu.png");
		m_shanchu = ImageUtil.zoomIMG(m_shanchu, 0.8f);
	}

	/**
	 * Releases the images and buttons built by initMail and resets the shared list state, with the
	 * page back at 1 and the list length at 0. Afterwards DrawMail would dereference nulled
	 * fields, so it must not run until initMail runs again.
	 */
	void clearMail() {
		
		m_YouXiang.destroyImage();
		m_BiaoQian_1.destroyImage();
		m_BiaoQian_2.destroyImage();
		m_BiaoQianZi_1[0].destroyImage();
		m_BiaoQianZi_1[1].destroyImage();
		m_BiaoQianZi_1 = null;
		m_BiaoQianZi_2[0].destroyImage();
		m_BiaoQianZi_2[1].destroyImage();
		m_BiaoQianZi_2 = null;
		
		 m_BackPic.destroyImage();
		 m_InfoPic.destroyImage();
		 m_InfoPic2.destroyImage();
		m_GoldIcon.destroyImage();
		m_GoldIcon = null;
		 m_jiantou.destroyImage();
		 m_jiantouyou.destroyImage();
		 m_MailFujianKuang.destroyImage();
		igMainCanvas.m_RecvieFuJianCount= 0;
		igMainCanvas.m_MailID = null;
		igMainCanvas.m_MailType = null;
		igMainCanvas.m_MailFuJian = null;
		igMainCanvas.m_MailDescriptions = null;
		igMainCanvas.m_SendFuJianIcon =null;
		igMainCanvas.m_CurMailPage = 1;
		igMainCanvas.m_HasNextPage = 0;
		igMainCanvas.m_MailLen = 0;
		haoYouBn.destroyImage();
		haoYouBn = null;
		faSongBn.destroyImage();
		faSongBn = null;
		jiaHaoyouBn.destroyImage();
		jiaHaoyouBn = null;
		huiFuBn.destroyImage();
		huiFuBn = null;
		shouQuBn.destroyImage();
		shouQuBn = null;
		shangYiYeBn = null;
		xiaYIYeBn = null;
		m_shanchu.destroyImage();
		m_Mingchengkuang.destroyImage();
		m_MailItemBack.destroyImage();
		m_MailItemBackReaded.destroyImage();
		
	}

	  @Override
	  public void igClear() {
	        clearMail();
	  }

	  
	  @Override
	  public void igDisplays() {
	        // Draws into the graphics context inherited from ICanvas.
	        DrawMail(graphics);
	  }
	  
	  
	  @Override
	  public void igInit() {
	        // Builds the screen, clears the new-mail indicator, registers the gift icon used by
	        // attachment-type-1 rows, and starts the slide effect with 620.
	        initMail();
	        igMainCanvas.isHasEmail = false;
	        GameIcon.addGoodsIcon("gi_libao01");
	        igMainCanvas.initMenuMailEffectData(620);
	  }

	

	@Override
	  public void igKeyPress(int key) {
	  }
	@Override
	  public void igKeyReleased(int key) {
	  }
	
	/**
	 * Ignored while the item info dialog is open. In the list view the rows follow the finger from
	 * tmpy: with contentCount 120 and tmpy 300, moving to 250 gives m_OffY -50, and moving on to
	 * 100 would give -200, clamped to -120.
	 */
	@Override
	public void igPointerDragged(int x, int y) {
		if(igMainCanvas.m_NeiRongState==1){
			return ;
		}
		if (igMainCanvas.m_MailState == 0) {
			if(x>mailItemx && x<mailItemx+mailItemw && y>mailItemy && y<mailItemy+mailItemhs*4 && contentCount>0){
				if (igMainCanvas.tmpy > y) {
					igMainCanvas.m_OffY -= igMainCanvas.tmpy - y;
					igMainCanvas.tmpy = y;
					
					if (igMainCanvas.m_OffY <= -contentCount) {
						igMainCanvas.m_OffY = -contentCount;
					}
					
				}
				if (igMainCanvas.tmpy < y) {
					igMainCanvas.m_OffY += y - igMainCanvas.tmpy;
					igMainCanvas.tmpy = y;
				}
				
				
				if (igMainCanvas.m_OffY >= 0) {
					igMainCanvas.m_OffY = 0;
				}
			}
		}else if(igMainCanvas.m_MailState == 3){
			// The overlays handle their own drags.
			igMainCanvas.friendList.igPointerDragged(x, y);
		}else if(igMainCanvas.m_MailState == 4){
			if(igMainCanvas.m_FuJianState == 1){
				
			}else{
				igMainCanvas.gameBag.igPointerDragged(x, y);
			}
		}else if(igMainCanvas.m_MailState == 2){
			// The detail strip scrolls only with more than six attachments and only while dragging
			// inside its 456 by 65 area. eMovex follows the finger from eTempx and is clamped to
			// [-eMailFujianWidthCount, 0].
			if(igMainCanvas.m_FuJianCount>6){
				if(MainCanvas.isClick(x, y, itemx, itemy, items*6, 65)){
					if (eTempx > x) {
						eMovex -= eTempx - x;
						eTempx = x;
						
						if (eMovex <= -eMailFujianWidthCount) {
							eMovex = -eMailFujianWidthCount;
						}
						
					}
					if (eTempx < x) {
						eMovex += x - eTempx;
						eTempx = x;
						if (eMovex >= 0) {
							eMovex = 0;
						}
					}
					
				}
			}
			
		}
		
	}

	
	
	void igPointerDraggedBag(int x, int y){
		if(igMainCanvas.isShowChouJiang || !igMainCanvas.isSale){
			
		}
	}
	
	// 初始化盒子
	public void initBox() {
		igMainCanvas.renwu_top_ok = InitIMG.createImage("/renwu_top_ok.png");
		igMainCanvas.shop_zuoyou = InitIMG.createImage("/shop_zuoyou.png");
		igMainCanvas.shop_dialogkuang = InitIMG.createImage("/shop_dialogkuang.png");
		igMainCanvas.isSale = false;
		igMainCanvas.isShowChouJiang = false;
		igMainCanvas.isShowDialog = false;

	}

	public void clearBox() {

	}
	/**
	 * A tap is a release within 4 px of the press on both axes, bounds included: (100,200) to
	 * (104,197) counts, (100,200) to (105,200) does not.
	 */
	public boolean SamePoint(){
		return (m_sx>=m_ex-4&&m_sx<=m_ex+4&&m_sy>=m_ey-4&&m_sy<=m_ey+4);
	}
	/**
	 * How far the attachment strip may scroll left; the caller supplies the value.
	 */
	public void setMailFujianWidthCount(int width){
		eMailFujianWidthCount = width;
	}
	/**
	 * Records the press for the tap test and sets the drag anchors: eTempx always, and the list
	 * anchor only in the list view. The overlays receive the press directly.
	 */
	@Override
	public void igPointerPressed(int x, int y) {
		m_sx = x;
		m_sy = y;
		
		eTempx = x;
		if (igMainCanvas.m_MailState == 0) {
			igMainCanvas.tmpx = x;
			igMainCanvas.tmpy = y;
		}else if(igMainCanvas.m_MailState == 3){
			igMainCanvas.friendList.igPointerPressed(x, y);
		}else if(igMainCanvas.m_MailState == 4){
			if(igMainCanvas.m_FuJianState == 1){
			}else{
				igMainCanvas.gameBag.igPointerPressed(x, y);
			}
		}
		
	}

	@Override
	public void igPointerReleased(int x, int y) {

		m_ex = x;
		m_ey = y;
		
		// Only taps are handled. The rest runs when the item dialog or an overlay is open, or when
		// the release is not on the close button (the return button in the detail view); a hit on
		// that button is left for DrawMail to act on once its effect ends.
		if(SamePoint() && (igMainCanvas.m_NeiRongState==1||igMainCanvas.m_MailState == 4||igMainCanvas.m_MailState == 3||(igMainCanvas.m_MailState == 2?!(mailFanHuiBn.isClickButton(x, y, (byte)1)):!igMainCanvas.liKaiBn.isClickButton(x, y, (byte)0)))){
				// Overlay states skip the tab tests and reach their own branches further down.
				if(igMainCanvas.m_MailState == 3 || igMainCanvas.m_MailState == 4){
					
				}else if(tabx-35<x&&x<tabx+35&&taby-39<y&&y<taby+39&&igMainCanvas.m_MailState!=0&&(igMainCanvas.m_MailState==2||igMainCanvas.m_MailState==1)){
					AudioPlayer.getInstance().playAllClickSound((byte)2);
					igMainCanvas.m_MailState=0;
					igMainCanvas.m_OffY = 0;
					eMovex = 0;
					if(igMainCanvas.m_MailState!=2){
						igMainGame.gameSendCmd(3501, true);
					}
					return;
				}else if(tabx-35<x && x<tabx+35 && taby+tabhs-39<y && y<taby+tabhs+39 && igMainCanvas.m_MailState!=1 && (igMainCanvas.m_MailState==0||igMainCanvas.m_MailState==2)){
					AudioPlayer.getInstance().playAllClickSound((byte)2);
					igMainCanvas.m_OffY = 0;
					igMainCanvas.m_MailState=1;
					return;
				}
			if (igMainCanvas.m_MailState == 0) {
					// The arrow buttons only start their click here; paging happens in DrawMail.
					if(shangYiYeBn.isClickButton(x, y, (byte)2)){
					}else if(xiaYIYeBn.isClickButton(x, y, (byte)2)){
					}else if(x>mailItemx && x<mailItemx+mailItemw&&y>mailItemy && y<mailItemy+mailItemhs*4){
						// Row hits include the scroll: with m_OffY -84, row 1 spans y 68 to 141.
						for (int i = 0; i < igMainCanvas.m_MailLen; i++) {
					    	  if(x>mailItemx && x<mailItemx+mailItemw && y > mailItemy +mailItemhs*i + igMainCanvas.m_OffY
					                  && y < mailItemy +mailItemhs*i+mailItemh + igMainCanvas.m_OffY){
					        		// Delete: a mail without attachment is deleted with command
					        		// 3503; one with an attachment shows a prompt instead.
					        		if(shanChuBn[i].isClickButton(x, y, (byte)0)){
					        			igMainCanvas.m_MailIndex = (byte)i;
					        			if(igMainCanvas.m_MailFuJian[i]==0){
					        				igMainGame.gameSendCmd(3503, true);
						        			shanChuBn[i].clickFinish();
						        			return;
					        			}else{
					        				igMainCanvas.isTiShi=3;
						        			MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10370);
						        			igMainCanvas.ts_type = 16; 
					        			}
					        			return;
					        		}
					        		
					        		// Opening a mail clears the previous detail data before
					        		// requesting it with 3502 and marks the row read locally.
					        		igMainCanvas.changMissionStep();
					        		igMainCanvas.m_MailIndex = (byte)i;
									igMainCanvas.m_MailState = 2;
									igMainCanvas.m_NeiRongState=0;
									igMainCanvas.m_FuJians = null;
									igMainCanvas.m_Contains = null;
									igMainCanvas.m_FuJianCount = 0;
									igMainCanvas.m_SenderName = null;
									igMainCanvas.m_Money=0;
									// 发送报文 请求邮件详细信息 (after the clearing: the reply may come at once)
									igMainGame.gameSendCmd(3502, true);
									 igMainCanvas.m_MailRead[i]=1;
									igMainCanvas.m_OffY = 0;
							        			return;
							        	  }
						}
						return;
					}
			} else if (igMainCanvas.m_MailState == 1) {
					// The content area opens the editor with limit 100, and the flags tell
					// doFinishEdit which field receives the text.
					if(x>bgx+60&&x<bgx+bgw-43&&y>bgy+12+2+96&&y<bgy+bgh-152){
						MIDlet.mainEditText.startEdit(100, this);
			            MIDlet.mainEditText.setString(igMainCanvas.m_ReciveContains);
						igMainCanvas.m_EditRecvieName = false;
						igMainCanvas.m_EditRecvieContains = true;
						igMainCanvas.m_EditRecvieMoney = false;
					}
					
					// The money area opens the editor with limit 6, so at most 999999 can be
					// typed.
					if(x>bgx+356&&x<bgx+bgw-43&&y>infoy&&y<infoy+60){
						MIDlet.mainEditText.startEdit(6, this);
			            MIDlet.mainEditText.setString(igMainCanvas.m_RecvieMoney+"");
						igMainCanvas.m_EditRecvieName = false;
						igMainCanvas.m_EditRecvieContains = false;
						igMainCanvas.m_EditRecvieMoney = true;
				    }
					
					// The friend button rebuilds the friend list and sends command 4004.
					if(haoYouBn.isClickButton(x, y, (byte)0)){
						igMainCanvas.friendList.igInit();
				        	 igMainGame.gameSendCmd(4004, true);
				          }
					// A compose slot remembers its index, opens the bag with both item filters set
					// to "-1" and requests it with 4032.
					for (int i = 0; i < 6; i++) {
						if(x>mfujianx+(mfujians)*i&&x<mfujianx+(mfujians)*i+60
								&&y>mfujiany&&y<mfujiany+60){
							
							igMainCanvas.m_FuJianKuangIndex = i;
							igMainCanvas.gameBag.igInit();
							igMainCanvas.m_FuJianState = 0;
							igMainGame.mgHasttable.put("goods_Type", "-1");
							igMainGame.mgHasttable.put("equip_Type", "-1");
							igMainGame.gameSendCmd(4032, true);
							break;
						}
					}

					
					// Sending needs a recipient and content, otherwise a prompt is shown. It puts
					// both player ids, type "4" and the text into mgHasttable, sends 23500, then
					// clears the form but keeps the recipient.
					if(faSongBn.isClickButton(x, y, (byte)0)){
								if(igMainCanvas.m_ReciveName==null){
									igMainCanvas.isTiShi=2;
									MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10085);
								} else if (igMainCanvas.m_ReciveContains==null) {
									igMainCanvas.isTiShi=2;
									MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10086);
								} else {
									// 发邮件
									igMainGame.mgHasttable
											.put("sendPlayerId", igMainGame.ogMember.ogmUID
															+ "");
									igMainGame.mgHasttable
											.put("receivePlayerId", igMainCanvas.m_ReciveID
															+ "");
									igMainGame.mgHasttable
											.put("emailType", "4");
									igMainGame.mgHasttable
											.put("emailContants",
													igMainCanvas.m_ReciveContains);
									igMainGame.gameSendCmd(
											23500,true);
									igMainCanvas.m_ReciveContains = null;
									igMainCanvas.m_SendFuJianIcon = null;
									igMainCanvas.m_SendFuJianIcon  = new String[6];
									igMainCanvas.m_RecvieFuJianCount = 0;
									igMainCanvas.m_RecvieItemType = null;
									igMainCanvas.m_RecvieItemID = null;
									igMainCanvas.m_RecvieItemCount = null;
									igMainCanvas.m_RecvieMoney=0;
								}
								faSongBn.clickFinish();
					}
				
			} else if (igMainCanvas.m_MailState == 2) {
					
					if (igMainCanvas.m_NeiRongState == 0) {
							// Attachment taps account for eMovex and open the info dialog for that
							// item.
							if(igMainCanvas.m_FuJianCount != 0 || igMainCanvas.m_Money != 0){
								for (int i = 0; i < igMainCanvas.m_FuJianCount; i++) {
									if(x>itemx+(items)*i+eMovex&&x<itemx+(items)*i+60+eMovex
											&&y>itemy&&y<itemy+60){
										
										igMainCanvas.isGoodsImg_OK = igMainCanvas.m_FuJians[i].ImageID;
										igMainCanvas.dialogView.str = igMainCanvas.m_FuJians[i].EquipDescribe;
										igMainCanvas.dialogView.name = igMainCanvas.m_FuJians[i].EquipName;
										igMainCanvas.dialogView.dialogIEquip = igMainCanvas.m_FuJians[i];
										igMainCanvas.m_NeiRongState = 1;
										
										igMainCanvas.dialogView.dialogTempMoveX = 0;
										igMainCanvas.dialogView.dialogTempMoveY = 0;
										break;
									}
								}
								shouQuBn.isClickButton(x, y, (byte)0);
							}
								// Add friend: mails whose m_MailType at the open index is 1 show a
								// prompt; others send 4002 with the sender id.
								if (jiaHaoyouBn.isClickButton(x, y, (byte)0)) {
							
										if (igMainCanvas.m_MailType[igMainCanvas.m_MailIndex] == 1) {
											igMainCanvas.isTiShi = 2;
											MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10087);
											return;
										} else {
											// 添加好友
											igMainGame.mgHasttable
													.put("playerID", igMainCanvas.m_SenderID
																	+ "");
											igMainGame.gameSendCmd(
													4002,false);
										}
										jiaHaoyouBn.clickFinish();
								
								}
								// Reply switches to compose with the sender as recipient, clears
								// the other fields and sets m_MailIndex to -1.
								if (huiFuBn.isClickButton(x, y, (byte)0)) {
										if (igMainCanvas.m_MailType[igMainCanvas.m_MailIndex] == 1) {
											igMainCanvas.isTiShi = 2;
											MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10088);
										} else {
											// 回复
											igMainCanvas.m_MailIndex = -1;
											igMainCanvas.m_MailState = 1;
											igMainCanvas.m_ReciveName = igMainCanvas.m_SenderName;
											igMainCanvas.m_ReciveID = igMainCanvas.m_SenderID;
											igMainCanvas.initM_NameData(mailfont);
											igMainCanvas.m_ReciveContains = null;
											igMainCanvas.m_RecvieFuJianCount = 0;
											igMainCanvas.m_RecvieItemType = null;
											igMainCanvas.m_RecvieItemID = null;
											igMainCanvas.m_RecvieItemCount = null;
											igMainCanvas.m_RecvieMoney = 0;
											
											huiFuBn.clickFinish();
										}
									}
					} else if (igMainCanvas.m_NeiRongState == 1) {
							
						// With the dialog open, this release becomes the new drag start and the
						// moves so far are folded into the temp offsets.
						igMainCanvas.downMoveX = x;
						igMainCanvas.downMoveY = y;
						igMainCanvas.tempMoveX += igMainCanvas.moveX;
						igMainCanvas.tempMoveY += igMainCanvas.moveY;
						igMainCanvas.moveX = 0;
						igMainCanvas.moveY = 0;
						
						igMainCanvas.dialogCloseBn.isClickButton(x, y, (byte)1);
					}
			} else if(igMainCanvas.m_MailState == 3){
				igMainCanvas.friendList.igPointerReleased(x, y);
			}else if(igMainCanvas.m_MailState == 4){
			
				// With the quantity picker open, a hit on the shop close button ends handling;
				// other taps go to the plus, minus, confirm and cancel buttons.
				if(igMainCanvas.m_FuJianState == 1){
					if(igMainCanvas.gameShop.shopClose.isClickButton(x, y, (byte)1)){
						return;
					}else{
						igMainCanvas.gameShop.shopJia.isClickButton(x, y, (byte)0);
						igMainCanvas.gameShop.shopJian.isClickButton(x, y, (byte)0);
				
						igMainCanvas.dialogView.dialogTishi_quedingBn.isClickButton(x, y, (byte)0);
						igMainCanvas.dialogView.dialogTishi_quxiaoBn.isClickButton(x, y, (byte)1);
					}
				}
				
				// Bag tabs are matched within 40 px by 69 px of each centre. Only a tab whose
				// value is 1 reacts: it becomes 0 and current, every other tab not valued 2 is set
				// to 1, and the bag is requested again with 4032.
				if(igMainCanvas.m_FuJianState == 0){
					for (int i = 0; i < igMainCanvas.gameBag.BagTopTab.length; i++) {
						if (x > igMainCanvas.gameBag.tabx - 40 && x < igMainCanvas.gameBag.tabx + 40
								&& y > igMainCanvas.gameBag.taby - 69 + igMainCanvas.gameBag.tabhs * i && y < igMainCanvas.gameBag.taby + 69 + igMainCanvas.gameBag.tabhs * i) {
							switch (igMainCanvas.gameBag.BagTopTab[i]) {
							case 1:
								AudioPlayer.getInstance().playAllClickSound((byte)2);
								for (int j = 0; j < igMainCanvas.gameBag.BagTopTab.length; j++) {
									if (igMainCanvas.gameBag.BagTopTab[j] != 2) {
										if (j == i) {
											igMainCanvas.gameBag.moveY = 0;
											igMainCanvas.gameBag.BagCurrentTab = (byte) j;
											igMainCanvas.gameBag.BagTopTab[igMainCanvas.gameBag.BagCurrentTab] = 0;
											
											igMainCanvas.theGame.mgHasttable.put("goods_Type", "-1");
											igMainCanvas.theGame.mgHasttable.put("equip_Type", "-1");
											igMainCanvas.theGame.gameSendCmd(
													4032, true);
										} else {
											igMainCanvas.gameBag.BagTopTab[j] = 1;
										}
									}
								}
								break;
							}
						}
					}
				}
				
				// Bag cells run box_pai_num per row: with 5 per row, item 7 is column 2, row 1,
				// shifted down by moveY.
				if (igMainCanvas.m_FuJianState == 0) {
					if (x > 39 && x < 727 && y > 39 && y < 411) {
						for (int i = 0; i < igMainGame.ogMember.HeroEquiment.size(); i++) {
							if (x > igMainCanvas.gameBag.goodsStartX
											+ igMainCanvas.gameBag.goodsOffsetW * (i % igMainCanvas.gameBag.box_pai_num)
									&& x < igMainCanvas.gameBag.goodsStartX
											+ igMainCanvas.gameBag.goodsOffsetW
											* (i % igMainCanvas.gameBag.box_pai_num) + igMainCanvas.gameBag.goodsOffsetW
									&& y > igMainCanvas.gameBag.goodsStartY
											+ igMainCanvas.gameBag.goodsOffsetH
											* (i / igMainCanvas.gameBag.box_pai_num) + igMainCanvas.gameBag.moveY
									&& y < igMainCanvas.gameBag.goodsStartY
											+ igMainCanvas.gameBag.goodsOffsetH
											* (i / igMainCanvas.gameBag.box_pai_num)
											+ igMainCanvas.gameBag.goodsOffsetH + igMainCanvas.gameBag.moveY) {
								
								// An item whose EquipUID is already attached shows a prompt and
								// stops.
								if(igMainCanvas.m_RecvieItemID!=null){
									for (int m = 0; m < igMainCanvas.m_RecvieItemID.length; m++) {
										if(igMainCanvas.m_RecvieItemID[m]==igMainGame.ogMember.HeroEquiment.elementAt(i).EquipUID){
											igMainCanvas.isTiShi=2;
											MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10089);
											return ;
										}
									}
								}
								// Otherwise the item opens the quantity picker, starting at a
								// count of 1.
								igMainCanvas.m_FuJian = igMainGame.ogMember.HeroEquiment.elementAt(i); 
								igMainCanvas.isGoods_OK= igMainCanvas.m_FuJian.EquipIndex;
								igMainCanvas.isGoodsImg_OK = igMainCanvas.m_FuJian.ImageID;
								igMainCanvas.dialogView.dialogIEquip = igMainCanvas.m_FuJian;
								igMainCanvas.dialogView.str = igMainCanvas.m_FuJian.EquipDescribe;
								igMainCanvas.m_FuJianState = 1;
								igMainCanvas.m_FuJianDieJiaCount = 1;
									break;
							}
						}
					}
					igMainCanvas.gameBag.closebn.isClickButton(x, y, (byte)1);
				}
			}
		}
		
	}
	
	
	
	@Override
	  public void sendCmd() {
	  }
	
	
	
	@Override
	public void doFinishEdit(String txt) {
		if (igMainCanvas.m_EditRecvieName) {
			igMainCanvas.m_ReciveName = txt;
		}
		if(igMainCanvas.m_EditRecvieContains){
			igMainCanvas.m_ReciveContains = txt;
		}
		if(igMainCanvas.m_EditRecvieMoney){
			String tmp =txt;
			boolean fail = false;
			for (int i = 0; i < tmp.length(); i++) {
				if(tmp.charAt(i)<'0'||  tmp.charAt(i)>'9'){
					fail = true;
					break;
				}
			}

			if(fail){
				igMainCanvas.isTiShi=2;
				MainGame.gameInfo =  MIDlet.getStringInfo(R.string.STRID_10090);
				return;
			}
			int tmp2=tmp.length()==0?0:Integer.parseInt(tmp);
			if(tmp2>igMainGame.money){
				igMainCanvas.isTiShi=2;
				MainGame.gameInfo =  MIDlet.getStringInfo(R.string.STRID_10091);
				return;
			}
			igMainCanvas.m_RecvieMoney= tmp2;
		}

	}

	
	  @Override
	  public boolean readData(int igCmd, DataInputStream dataInputStream) throws IOException {
                return false;
	  }

	  @Override
	  public boolean writeData(int igCmd, DataOutputStream dataOutputStream) throws IOException {
        return false;
	  }
	  
	  /**
	   * Callback run by the close path of DrawMail instead of its default return.
	   */
	  public interface CloseLisenter {
	        public void onClickCloseButton();
	    }
	  
	  public void setCloseListener(CloseLisenter lisenter) {
		  closeLisenter = lisenter;
	  }

}
