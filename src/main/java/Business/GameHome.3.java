package Business;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameHome extends ICanvas implements AfterTextInterface,MenuExitNotify{

	public Image friend_green, friend_red,friend_lv,friend_tiao1,friend_tiao2;
		private int yaoqing_offx;
	MainCanvas igMainCanvas = null;

		public void initYaoqingNum() {
			// yao_shouNum changes only when there are 5 friends or fewer. Otherwise it keeps its
			// old value.
			friend_MaxNum = igMainGame.frienderList.size();
				if ((friend_MaxNum ) <= 5) {
					yao_shouNum = (byte) friend_MaxNum;
				}
		}

		public void needKey(int gamestat){
			switch(gamestat){
			case 70:
			case 108:
			case 119:
			case 120:
			case 121:
			case 125:
				Graphics.needkey = false;
				break;
			default:
				Graphics.needkey = true;
				break;
			}
		}

		private Image[] touxiang;
		public void drawFont_friend(final Graphics g, final String r, final int x, final int y, final int Colour, final int color) {
			int oldColor = g.getColor();
			g.setFont(ICanvas.font);
			if (Colour != -1) {
				g.setColor(Colour);
				// Four copies offset by 1 px give a 1 px outline in Colour. Passing -1 skips the
				// outline.
				g.drawString(r, x - 1, y, Graphics.TOP | Graphics.HCENTER);
				g.drawString(r, x + 1, y, Graphics.TOP | Graphics.HCENTER);
				g.drawString(r, x, y - 1, Graphics.TOP | Graphics.HCENTER);
				g.drawString(r, x, y + 1, Graphics.TOP | Graphics.HCENTER);
			}
			g.setColor(color);
			g.drawString(r, x, y, Graphics.TOP | Graphics.HCENTER);
			g.setColor(oldColor);
		}

		//邀请好友
		public void drawYaoqing(int sx) {
			int oldColor = graphics.getColor();
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			graphics.drawImage(friend_tiao1,(ScreenWidth-sx)>>1,(ScreenHeight-friend_tiao1.getHeight())>>1,20);
			int i=0;
			// The loop bound uses <=, so one extra tile covers any remainder. With sx = 400, a 50
			// px edge and a 20 px tile, (400-100)/20 = 15, so 16 tiles are drawn.
			for ( i = 0; i <= (sx -friend_tiao1.getWidth()*2)/friend_tiao2.getWidth(); i++) {
				graphics.drawImage(friend_tiao2,((ScreenWidth-sx)>>1)+friend_tiao1.getWidth()+friend_tiao2.getWidth()*i,(ScreenHeight-friend_tiao2.getHeight())>>1,20);
			}

			// 右侧边框为左侧图片的镜像
			graphics.drawRegion(friend_tiao1,0,0,friend_tiao1.getWidth(),friend_tiao1.getHeight(),2,(ScreenWidth+sx)>>1,(ScreenHeight-friend_tiao1.getHeight())>>1,Graphics.RIGHT | Graphics.TOP);
			// renwu_cha holds two frames side by side. index_cha picks the half that is drawn.
			graphics.drawRegion(igMainCanvas.renwu_cha, index_cha*igMainCanvas.renwu_cha.getWidth()/2, 0,  igMainCanvas.renwu_cha.getWidth()/2,  igMainCanvas.renwu_cha.getHeight(), 0, ((ScreenWidth+sx)>>1)-friend_tiao1.getWidth(),  ((ScreenHeight-friend_tiao1.getHeight())>>1),Graphics.LEFT | Graphics.TOP);
			// Clips the list to the panel, inset 15 px at top and bottom.
			graphics.setClip((ScreenWidth-sx)/2,((ScreenHeight-friend_tiao1.getHeight())>>1)+15,sx,friend_tiao1.getHeight()-30);
			for (i = 0; i < igMainGame.frienderList.size(); i++) {
				Member oGmember = igMainGame.frienderList.elementAt(i);
				if(oGmember.ogmType == 0||oGmember.ogmType == 1||oGmember.ogmType == 4){
					//绿底
					graphics.drawImage(friend_green, ((ScreenWidth-sx)>>1)
								+ friend_tiao1.getWidth()+friend_green.getWidth()/2+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_green.getHeight()+10),
								Graphics.HCENTER | Graphics.VCENTER);

				}else{
					//红底
					graphics.drawImage(friend_red, ((ScreenWidth-sx)>>1)
							+ friend_tiao1.getWidth()+friend_red.getWidth()/2+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10),
							Graphics.HCENTER | Graphics.VCENTER);
				}
				// touxiang is indexed by ogmType, so it needs an entry for every type a member can
				// have.
				graphics.drawImage(touxiang[oGmember.ogmType],((ScreenWidth-sx)>>1)
		+ friend_tiao1.getWidth()+friend_red.getWidth()/2-50+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10),
		Graphics.HCENTER | Graphics.VCENTER);
				// Narrows the clip to an 80 px column at this cell so a scrolling name is cut at
				// the cell edge. The panel clip is restored right after.
				graphics.setClip(((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2+ i % yao_pai_num*(friend_green.getWidth()+15)-20,40,80,388);
				//名字
				graphics.drawString(oGmember.ogmName,(oGmember.ogmName.length() < 4?0:yaoqing_offx)+((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2+20 + i % yao_pai_num*(friend_green.getWidth()+15),igMainCanvas.moveY+ igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10)-2,
						Graphics.HCENTER | Graphics.BOTTOM);
				graphics.setClip((ScreenWidth-sx)/2,((ScreenHeight-friend_tiao1.getHeight())>>1)+15,sx,friend_tiao1.getHeight()-30);
				//等级
				graphics.drawImage(friend_lv, ((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2-5+ i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10)+16,
						Graphics.HCENTER | Graphics.VCENTER);
				drawFont_friend(graphics, oGmember.ogmLevel+"", ((ScreenWidth-sx)>>1)
						+ friend_tiao1.getWidth()+friend_red.getWidth()/2+20 + i % yao_pai_num*(friend_green.getWidth()+15), igMainCanvas.moveY+igMainCanvas.tempMoveY + 100 + i / yao_pai_num*(friend_red.getHeight()+10)+2,
						16773957, 16773957);
				graphics.setColor(oldColor);
			
			}
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
			// The scroll offset moves 3 px left per frame and wraps to 100 once it drops below
			// -80. From 100 it takes 61 frames to reach -83. Only names of 4 or more characters
			// use it.
			yaoqing_offx -= 3;
			if(yaoqing_offx<-50-30){
				yaoqing_offx = 50+50;
			}
			graphics.setClip(0, 0, ScreenWidth, ScreenHeight);

		}
		int KJ_x;
		int KJ_speed;
		public byte kuaijieNum;
		public byte kj_jt_Num;
		int GameLeftCMD_Num;
		private int index_cha;
		boolean isMyHome;
		byte listNum;
		int friend_MaxNum;
		byte yao_pai_num;
		byte yao_shouNum;

		public void  toMap(){
				switch(igMainGame.tomapType){
				case 10: //家园
					igMainGame.mgHasttable.put("landID", igMainGame.ogMember.ogmUID+"");
					igMainGame.mgHasttable.put("playerName", igMainGame.ogMember.ogmName);
					igMainCanvas.shop_type = 0;
					// The landing command is sent only when visiting a home other than one's own.
					if(!isMyHome)igMainGame.gameSendCmd(24074, true);
					break;
				case 11: //练习
					igMainCanvas.iCanvas = igMainCanvas.loading;
					igMainCanvas.iGamePre = this;
					igMainCanvas.gamePractice.init(11);
					igMainCanvas.iGameNext = igMainCanvas.gamePractice;
					igMainCanvas.iCanvas.igGameStatus = 125 ;
					igMainCanvas.igInit();
					igMainGame.readInfo();
					break;
				case 12: //副本
					igMainCanvas.iCanvas = igMainCanvas.loading;
					igMainCanvas.iGamePre = this;
					igMainCanvas.gamePlaying.init(12);
					igMainCanvas.iGameNext = igMainCanvas.gamePlaying;
					igMainCanvas.iCanvas.igGameStatus = 125 ;
					igMainGame.readInfo();

					int tmpType;
					tmpType =1;
					igMainCanvas.changShop_GoodsType(0, 1, tmpType );
					igMainCanvas.shop_ExitType = 0;
					break;
				default:
					break;
				}
		}
		public void drawGameLeftCMD() {
			int oldColor = graphics.getColor();
			if(GameLeftCMD_Num == 1){
				graphics.setColor(0);
				graphics.setAlpha(125);
				graphics.fillRect(0, 0, ScreenWidth, ScreenHeight);
				switch(kuaijieNum){
				case 0:
					KJ_x=0;

					break;
				case 1:
					switch(listNum){
					case -1:
						KJ_x+=KJ_speed;
						// KJ_x slides in by KJ_speed until it reaches 100, then bounces +5, -8,
						// +5, -2 over four frames and settles back at 100 (100+5-8+5-2 = 100)
						// before kuaijieNum becomes 2.
						if(KJ_x>=100){
							KJ_x=100;
							listNum=1;
						}
						break;
					case 1:
						KJ_x+=5;
						listNum=2;
						break;
					case 2:
						KJ_x-=8;
						listNum=3;
						break;
					case 3:
						KJ_x+=5;
						listNum=4;
						break;
					case 4:
						KJ_x-=2;
						kuaijieNum=2;
						break;
					}
					break;
				case 2:
					kj_jt_Num = 1;
					break;
				case 3:

					KJ_x -= KJ_speed;
					kj_jt_Num =1;
					// Once the panel has slid fully out, the state resets to its start values,
					// toMap() runs, and GameLeftCMD_Num = 0 stops this branch, so toMap() runs
					// once per slide-out.
					if (KJ_x <= 0) {
						KJ_x = 0;
						kj_jt_Num =0;
						listNum =-1;
						kuaijieNum=0;
						toMap();
						GameLeftCMD_Num = 0;
					}
					break;
				}
			}
			// drawKuaijie() runs on every call, even when GameLeftCMD_Num is not 1.
			drawKuaijie();
			graphics.setColor(oldColor);
		}


		// 按分隔符拆分字符串
		private String[] split(String text, String splitChar) {
			Vector vector = new Vector();
			int start = 0;
			int end = text.indexOf(splitChar);
			while (end < text.length()) {
				if (end == -1) {
					break;
				}
				String tmp = text.substring(start, end);
				vector.addElement(tmp);
				start = end + splitChar.length();
				end = text.indexOf(splitChar, start);
			}
			vector.addElement(text.substring(start + 1 - splitChar.length()));
			String[] result = new String[vector.size()];
			for(int i = 0; i < vector.size(); i++) {
				result[i] = (String)vector.elementAt(i);
			}
			return result;
		}

		boolean isCouldDraw(Image img){
			// False for a null image or one whose bitmap was already recycled.
			return img != null && !img.bitmap.isRecycled();
		}

	}
