package Business;

import Sdk.animation.Animation;

import com.sdk.downjoy.R;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Canvas for a home scene. Each frame redraws the scrolling room, its furniture and creatures, the
 * top bar and the panel for the current homeState, then any global dialogs on top.
 */
public class GameHome extends ICanvas  implements AfterTextInterface,MenuExitNotify{

	/**
	 * Horizontal scroll of the room in pixels. It is static, so every GameHome shares one value.
	 * In state 66 it is clamped to [ScreenWidth-Total_W, 0].
	 */
	public  static  int x_bg=0;
	DongWu dw_pai;
	DongWu dw_sao;
	private Image enemy_zi; 
	public  Image friend_zi;
	Image[] home_b_back;
	Image[] home_b_backhome;
	byte index_back;
	byte index_backhome;
	public int index_dasao;
	public boolean isaddsao;
	public int sao_count;
	public int saonum;
	int scollx;
	private int youIndex; 
	private int zuoIndex;
	MainCanvas igMainCanvas=null;
	public Vector<Goods> Goods=new Vector<Goods>();
	public Vector<Goods> MyGoods=new Vector<Goods>();
	public Vector<Goods> useGoods=new Vector<Goods>();
	public   String homeName="";
	public   byte homeState;
	public   Image[] home_wall;	
	private  Image[] home_fangliang;
	public   Image[] home_floor;
	private  Image home_b_liaotian;
	private  Image[] home_b_yaoqing;
	private  Image[] home_b_liuyan;
	private  Image[] home_b_jiaju;
	private  Image[] home_b_dasao;
	private  Image[] home_b_xiuxi;
	private  Image[] home_b_liaoyang;
	private  Image home_b_exit;
	private  Image home_k_liuyan; 
	private  Image home_liuyan_ok;
	private  Image home_liuyan_exit;
	private  Image home_xingmingban;
	private  Image[] touxiang;
	private  Image home_jingli;
	private  Image home_dongtai;
	private  Image touxiang_k;
	private  Image home_ly_huifu;
	private  Image home_ly_zhankai;
	private  Image home_ly_shouqi;
	private Image dongtaiban_left;
	private Image dongtaiban_mid;
	private Image dongtaiban_right;
	private Image dongtaitishi;
	private Image dongtaipage;
	private Image dongtaijiantou;
	private Image jinglitiao;
	private Image shushitiao;
	private Image likaixiaowu;
	private Image baifanghaoyou;
	private Image shoushang;
	private Image m_tuichukuang;
	private Image m_liaoyangban;
	/**
	 * Full pixel width of the room. The background and wall/floor decorations are tiled until they
	 * cover this width.
	 */
	public  int Total_W;
	private  int index_yaoqing;
	private  int index_liuyan;
	private  int index_jiaju;
	private  int index_exit;
	private  int index_xiuxi;
	private  int index_liaoyang;
	public  String str_liuyan;
	public  Vector<OMember> v_liuyan;
	private int row_ly_num;
	int GameLeftCMD_Num;
	int GameRightCMD_Num;
	private  Image home_jjk_bian;
	private  Image home_jjk_mid;
	private  Image home_jjz_sc;
	private  Image home_jjz_me;
	private  int index_sc;
	private  int index_me;
	public  byte type_jiaju; 
	int jt_movespeed;
	int offx_jt_left;
	int offx_jt_right;
	private Image jiaju_save;
	private Image jiaju_back;
	private int W_jiaju;
	private  int index_lt;
	Vector<OMember> v_yaoqing;//邀请
	private boolean is_jjdown=false;
	private boolean is_jjup=false;
	private Image jiaju_jtsuo;
	private Image jiaju_bgsuo;
	private int jiaju_offy;
	private  byte fangliang_style;
	private  byte wall_style;
	private  byte floor_style;
	private Image jiaju_shouqi;
	private Image home_lv;  
	private Image home_shuzi;  
	byte HomeLevel;
	byte lajinum;
	boolean isMyHome;
	Image home_line;
	Image home_zzwang;
	int zhizhuwang_x;
	int zhizhuwang_y;
	Vector<DongWu> v_cangying;
	Vector<DongWu> v_dead;
	byte step_sao;
	byte lajiID;
	int totalH_liuyan;
	Image home_lytiaoBg; 
	public int m_CurJingLi;
	public int m_CurShushi;
	public int  m_DongTaiCount;//动态次数
	public int  m_LiaoYangTimes;//疗养次数
	public int m_shoushang;
	public int m_jiayuanzhuangtai;
	public	String []m_dongtaiTime;
	public	String []m_dongtaiDescript;
	public int m_DongTaiHeight;
	public int m_HaoYouXiuXiOffy;
	public int m_HaoYouXiuXiHeight;
	public String []m_XiuYangName;
	public int []m_XiuYangTime;
	public int []m_XiuYangMoney;
	public int []m_XiuYangID;
	public boolean dongtaiIsleftMove;
	public boolean dongtaiIsrightMove;
	/**
	 * Page paging for the activity panel starts at 1. dongtaioffsetX slides toward -400*(page-1).
	 */
	public int dongtaiCurrentPage;
	public int dongtaiPageCount;
	public int dongtaioffsetX;
	/**
	 * Running maximum of laid-out text height. Because of it a page is added to dongtaiPageCount
	 * only the first time that height is reached, even though layout reruns every frame.
	 */
	public int dongtaiTemp;
	public int dongtaiTemp_2;
	boolean ani;
	int temrow;
	boolean isLoadHomepng;
	int aaa;

	@Override
	public void igDisplays() {
		needKey(igGameStatus);
		// Reset the clip first, because the previous frame may end with a narrower clip still set.
		GameHome.graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
		// Adjacent tiles overlap by this many pixels, so each tile steps by width-3.
		int offbg=3;
		
		// Only the roof image is checked, yet the wall and floor layers below are drawn under the
		// same check.
		if(isCouldDraw(home_fangliang[fangliang_style]))
		{
            int j;
			// Draws Total_W/(w-3)+1 tiles so the last one reaches past Total_W. Example: Total_W
			// 1600 and tile width 203 give a step of 200, nine tiles, covering 0..1803.
			for(j=0;j<=Total_W/(home_fangliang[fangliang_style].getWidth()-offbg);j++){
				GameHome.graphics.drawImage(home_fangliang[fangliang_style], x_bg+(home_fangliang[fangliang_style].getWidth()-offbg)*j, ScreenHeight * 20 / 480, 0x14);
			}
			for(j=0;j<=Total_W/(home_wall[wall_style].getWidth()-offbg);j++){
				// The wall row starts at ScreenHeight*20/480, 20 px on a 480-high screen, plus the
				// height of the band above it.
				GameHome.graphics.drawImage(home_wall[wall_style], x_bg+(home_wall[wall_style].getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_fangliang[wall_style].getHeight(), 0x14);
			}
			for(j=0;j<=Total_W/(home_floor[floor_style].getWidth()-offbg);j++)
			{
				GameHome.graphics.drawImage(home_floor[floor_style], x_bg+(home_floor[floor_style].getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight(), 0x14);
			}
		}
		
		switch(igGameStatus){
		case 66:
			 // The left clamp runs before the right one. When the room is narrower than the
			 // screen, the right clamp wins and x_bg ends positive. Example: width 800 and Total_W
			 // 1600 allow -800..0.
			 if(x_bg>0)//最多超出左侧
			    	x_bg=0;
		 if(x_bg<=ScreenWidth-Total_W)//最多超出右侧
	    	  x_bg=ScreenWidth-Total_W;
		 int i;
                for(i=0;i<this.useGoods.size();i++)//摆放家具
                    {
                         Goods equip=this.useGoods.elementAt(i);
                                                 
                         // Items whose Android bitmap is already recycled are skipped, because
                         // drawing a recycled Bitmap throws.
                         if(equip.Image_jiaju!=null&&(!equip.Image_jiaju.bitmap.isRecycled()))
                        {
                                 // Subtypes 7 (wall) and 6 (floor) are tiled across the whole room
                                 // in this first pass, so ordinary furniture in the second pass
                                 // lands on top of them.
                                 if(equip.GoodsSubType==7)//绘制 墙上的装饰品
                                 {
                                            int j;
					for(j=0;j<=Total_W/(equip.Image_jiaju.getWidth()-offbg);j++)
					{
						GameHome.graphics.drawImage(equip.Image_jiaju, x_bg+(equip.Image_jiaju.getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_fangliang[wall_style].getHeight(), 0x14);
                                                 }
						//绘制出售状态
						if(equip.jiaju_state!=-1)
						{
							// The for-sale marker for a tiled decoration is pinned to the right
							// screen edge and does not scroll with x_bg.
							GameHome.graphics.drawImage(jiaju_shouqi, ScreenWidth-jiaju_shouqi.getWidth(), ScreenHeight * 20 / 480+home_fangliang[wall_style].getHeight(), 0x14);
						}
                                 }
                                 else if(equip.GoodsSubType==6)//绘制 地面的装饰品
                                 {
                                    int j;

					for(j=0;j<=Total_W/(equip.Image_jiaju.getWidth()-offbg);j++)
					{
						GameHome.graphics.drawImage(equip.Image_jiaju, x_bg+(equip.Image_jiaju.getWidth()-offbg)*j, ScreenHeight * 20 / 480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight(), 0x14);
					}
						//绘制出售状态
						if(equip.jiaju_state!=-1){
							GameHome.graphics.drawImage(jiaju_shouqi, ScreenWidth-jiaju_shouqi.getWidth(), ScreenHeight * 20 / 480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight(), 0x14);
						}
                                 }
                          }
                        
		        } 
			
			for( i=0;i<this.useGoods.size();i++){
				Goods equip=this.useGoods.elementAt(i);
				if(equip.Image_jiaju!=null&&(!equip.Image_jiaju.bitmap.isRecycled())){
					// Tiled decorations were already drawn above and are skipped here.
					if(equip.GoodsSubType==7 ||equip.GoodsSubType==6 )
					{
						continue;
					}
					// Ordinary furniture uses room coordinates, so only x is shifted by the
					// scroll.
					GameHome.graphics.drawImage(equip.Image_jiaju,equip.cur_x+x_bg,equip.cur_y , 0x14);
					//绘制出售状态
					if(equip.jiaju_state!=-1){
						// The marker is anchored bottom-left at the item's top-right corner, so it
						// sits above and to the right of the item.
						GameHome.graphics.drawImage(jiaju_shouqi, equip.cur_x+x_bg+equip.Image_jiaju.getWidth(), equip.cur_y, Graphics.BOTTOM|Graphics.LEFT);
					}
                 
				}
			}


			{//设定虫子
			// Creatures appear only in someone else's home, and only while lajinum is positive.
			if (!this.isMyHome && lajinum > 0) {
				for (i = 0; i < v_cangying.size(); i++) {
					DongWu dw = (DongWu) v_cangying.elementAt(i);
					if (dw.type == 2) {// 蜘蛛

						GameHome.graphics
								.drawImage(home_zzwang, zhizhuwang_x + x_bg,
										zhizhuwang_y, Graphics.LEFT
												| Graphics.BOTTOM);
						if (dw.moveDriction == 0) {
							// The spider thread is drawn as (dw.y - web y)/segment height + 1
							// stacked segments from the web down to the spider.
							for (int j = 0; j <= (dw.y - zhizhuwang_y)
									/ home_line.getHeight(); j++) {
								GameHome.graphics.drawImage(home_line, dw.x
										+ dw.framew / 2 + x_bg, zhizhuwang_y
										+ (home_line.getHeight() * j),
										Graphics.TOP | Graphics.LEFT);
							}
							// The spider reverses to direction 2 once it climbs within 20 px of
							// the web's top. In the other direction it reverses at
							// ScreenHeight*300/480 (300 on a 480-high screen), so it swings
							// between those two limits.
							if ((dw.y - zhizhuwang_y <= -home_zzwang
									.getHeight() + 20)) {
								dw.setDir((byte) 2);
							}
						} else {

							for (int j = 0; j <= ((dw.y + dw.frameh) - zhizhuwang_y)
									/ home_line.getHeight(); j++) {
								GameHome.graphics.drawImage(home_line, dw.x
										+ dw.framew / 2+x_bg, zhizhuwang_y
										+ (home_line.getHeight() * j),
										Graphics.TOP | Graphics.LEFT);
							}
							if ((dw.y >= ScreenHeight*300/480)) {
								dw.setDir((byte) 0);
							}

						}

					}

					else if (dw.type == 1) {
						// Type 1 bounces horizontally between x 0 and Total_W - framew - 10 by
						// switching between directions 3 and 1.
						if (dw.x <= 0) {
							dw.setDir((byte) 3);
						}else if( dw.x>= Total_W - dw.framew - 10)
						{
							dw.setDir((byte) 1);
						}
						if (dw.moveDriction == 1) {
							// Each frame picks a fresh random height between ScreenHeight*110/480
							// and *300/480 and steps 2..5 px toward it. The vertical path
							// therefore jitters inside that band.
							if (dw.y < getRandom((ScreenHeight*110/480), (ScreenHeight*300/480))) {
								dw.move(-5,getRandom(2, 5));
							} else {
								dw.move(-5,-getRandom(2, 5));
							}
						} else {
							if (dw.y < getRandom((ScreenHeight*110/480), (ScreenHeight*300/480))) {
								dw.move(5,getRandom(2, 5));
							} else {
								dw.move(5,-getRandom(2, 5));
							}
						}
					}
					// Type 1 was already moved above. All other types advance through moveDird.
					if (dw.type != 1) {
						dw.moveDird();
					}

					dw.playNextFrame(0);
					dw.draw(GameHome.graphics, 0);
				}
				}
			}//绘制虫子
			
		  //***********画头部*************

	    	drawHomeKuang(0, ScreenHeight * 15 / 480,ScreenWidth);//画人名框
	    	GameHome.graphics.drawImage(home_lv, 0, 0, Graphics.LEFT|Graphics.TOP);//家园等级
	    	// The digit strip holds ten equal glyphs, so each glyph is the strip width divided by
	    	// 10.
	    	igMainCanvas.drawShuZi(GameHome.graphics, home_shuzi, (int)HomeLevel+"", home_lv.getWidth(), 0,home_shuzi.getWidth()/10, home_shuzi.getHeight());

	    	 GameHome.graphics.drawImage(home_xingmingban, 0, (home_lv.getHeight()), Graphics.LEFT|Graphics.TOP);
	    	 // The current font is saved here and restored after the name plate.
	    	 Font f= GameHome.graphics.getFont();
	    	  
	    	 GameHome.graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
	    	 
	    	 // Clipped to the name plate so the scrolling name does not spill outside it.
	    	 GameHome.graphics.setClip(0, home_lv.getHeight(), home_xingmingban.getWidth(), home_xingmingban.getHeight());
	    	 GameHome.graphics.drawString(homeName+MIDlet.getStringInfo(R.string.STRID_10079),scollx+5, (home_lv.getHeight()+10), Graphics.LEFT|Graphics.TOP);
	    	 GameHome.graphics.setClip(0, 0,ScreenWidth, ScreenHeight);
	    	 // Marquee: 3 px left per frame. Once the text start passes the plate's left edge by a
	    	 // full plate width, it restarts at the plate's right edge.
	    	 scollx-=3;
	    	 if(	scollx<-home_xingmingban.getWidth()){
					 scollx=home_xingmingban.getWidth();
				}
	    	 GameHome.graphics.setFont(f);
	    	 
	    	if(isMyHome){//我的家园
	    		  for(i=0;i<4;i++){

		    		    	// Four invite buttons start at x 570, each spaced by the width of
		    		    	// frame 0.
		    		    	GameHome.graphics.drawImage(home_b_yaoqing[index_yaoqing],570+home_b_yaoqing[0].getWidth()*i, 0, Graphics.LEFT|Graphics.TOP);
		    		    	
		    		 if(i<v_yaoqing.size()){
		    			 OMember omg=(OMember)v_yaoqing.elementAt(i);
		    		 }
	    		   }//邀请
	    		 
	    		    	// While arranging furniture (state 3), the bottom buttons are hidden so
	    		    	// the furniture panel can use that space.
	    		    	if(homeState!=3)
	    		    	{
	    		    		GameHome.graphics.drawImage(home_b_xiuxi[index_xiuxi], 475, ScreenHeight,  Graphics.LEFT|Graphics.BOTTOM);
	    		    		GameHome.graphics.drawImage(home_b_liaoyang[index_liaoyang], 550,ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);//疗养
				    		GameHome.graphics.drawImage(home_b_jiaju[index_jiaju], 625, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
			    		    
			    		    // The exit image holds two frames side by side. index_exit selects the
			    		    // left or right half.
			    		    GameHome.graphics.drawRegion(home_b_exit,home_b_exit.getWidth()/2 * index_exit, 0, home_b_exit.getWidth()/2,
			    		    		home_b_exit.getHeight(), 0, 700, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
	    		    	}
	    		}else{//走别人的家。。。
	    			GameHome.graphics.drawImage(home_b_dasao[index_dasao], 625,ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);//打扫
	    			GameHome.graphics.drawImage(home_b_backhome[index_backhome], 700, ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
	    		}
	    		   
	    		    GameHome.graphics.drawImage(home_b_liuyan[index_liuyan],  370,0, Graphics.LEFT|Graphics.TOP);
	    		    // The chat button image holds two frames stacked vertically. index_lt selects
	    		    // the top or bottom half.
	    		    GameHome.graphics.drawRegion(home_b_liaotian, 0,index_lt*home_b_liaotian.getHeight()/2,  home_b_liaotian.getWidth(),  home_b_liaotian.getHeight()/2, 0, 0, ScreenHeight,  Graphics.LEFT|Graphics.BOTTOM);
	    		    	    //绘制精力，属是条以及背景
	    		      GameHome.graphics.drawImage(home_jingli, 0, (home_lv.getHeight()+home_xingmingban.getHeight()), Graphics.LEFT|Graphics.TOP);
	    		      // The bar is revealed by clipping its width to m_CurJingLi percent. Example:
	    		      // 60 on a 200 px bar shows 120 px.
	    		      GameHome.graphics.setClip(57, home_lv.getHeight()+home_xingmingban.getHeight()+17, (m_CurJingLi*100/100)* jinglitiao.getWidth()/100, jinglitiao.getHeight());
	    	          GameHome.graphics.drawImage(jinglitiao, 57, (home_lv.getHeight()+home_xingmingban.getHeight()+17) , Graphics.LEFT|Graphics.TOP);	
	    	          
	    	          // Comfort bar, revealed the same way by m_CurShushi percent.
	    	          GameHome.graphics.setClip(57, home_lv.getHeight()+home_xingmingban.getHeight()+42, (m_CurShushi*100/100)* shushitiao.getWidth()/100, shushitiao.getHeight());
		    	      GameHome.graphics.drawImage(shushitiao, 57, (home_lv.getHeight()+home_xingmingban.getHeight()+42) , Graphics.LEFT|Graphics.TOP);	
	    		      GameHome.graphics.setClip(0,0, ScreenWidth , ScreenHeight);
	    		    if(isMyHome)
	    		    {

	    		    if(m_shoushang==1)
	    		    {
	    		    	 GameHome.graphics.drawImage(shoushang, home_jingli.getWidth(), (home_lv.getHeight()+home_xingmingban.getHeight()), Graphics.LEFT|Graphics.TOP);	
	    			     if( m_LiaoYangTimes>0)
	    			    	 this.DrawLiaoYangTimes(GameHome.graphics,home_jingli.getWidth(),(home_lv.getHeight()+home_xingmingban.getHeight()+shoushang.getHeight()));
	    		    }
	    		    }
	    		    GameHome.graphics.drawImage(home_dongtai, 190, 0, Graphics.LEFT|Graphics.TOP);
	    		    
	    		    if(m_DongTaiCount>0)
	    		    {

	    		    		GameHome.graphics.drawImage(dongtaitishi, 230, 50, Graphics.LEFT|Graphics.TOP);		
	    		    	
	    		    	 GameHome.graphics.setColor(0x000000);
	    		    			GameHome.graphics.drawString(""+m_DongTaiCount, 240, 55, Graphics.LEFT|Graphics.TOP);			    		    	
	    		    }
	    		    
	    		    //*****************画底部**********************

	    		    if(homeState==0 && isMyHome)
	    		    {
	    		    	// The shop animation is created once and kept on m_ShangCheng, then reused
	    		    	// every frame.
	    		    	if(igMainCanvas.m_ShangCheng.ani== null)
	    		    	{      		 
    		    	    igMainCanvas.m_ShangCheng.ani= new Animation("model/shop_1.mdl");
	    		            igMainCanvas.m_ShangCheng.ani.setAction(0, 1);
	    		            igMainCanvas.m_ShangCheng.ani.setIfTurn(false);
	    		    	}
	    		    	
	    		    	igMainCanvas.m_ShangCheng.ani.show(GameHome.graphics, 400,455);
			    	}

	    		    if(m_jiayuanzhuangtai==1)
	    		    {

	    		    	// Top-left of the centred exit dialog. The two buttons are placed relative
	    		    	// to it.
	    		    	int tmpx=(ScreenWidth-m_tuichukuang.getWidth())/2;
	    		    	int tmpy=ScreenHeight/2-m_tuichukuang.getHeight()/2;
	    		    	
	    		  	  GameHome.graphics.drawImage(m_tuichukuang, ScreenWidth/2, ScreenHeight/2, Graphics.HCENTER|Graphics.VCENTER);
	    		  	  GameHome.graphics.drawImage(baifanghaoyou, tmpx+20, tmpy+70, Graphics.LEFT|Graphics.TOP);
	    		  	 GameHome.graphics.drawImage(likaixiaowu, tmpx+160, tmpy+70, Graphics.LEFT|Graphics.TOP);
	    		    }
	    		  //动态面板
                    if(m_jiayuanzhuangtai==2)
                    {
                       
                        // The activity panel is 400 px wide, centred, at y 50. Its height comes
                        // from the middle strip image.
                        int ddx=ScreenWidth/2-200;
                        int ddy=50;
                        int ddw=400;
                        int ddh= dongtaiban_mid.getHeight();
                         GameHome.graphics.setClip(ddx, ddy,ddw, ddh);
                       
                        // The middle strip is tiled until it covers 400 px. The cap of 100 only
                        // bounds the loop.
                        for(i=0;i<100;i++){//画中间条
                            if(i*dongtaiban_mid.getWidth()>=ddw)
                                    { 
                                    break;
                             }

                             GameHome.graphics.drawImage(dongtaiban_mid, ddx+i*dongtaiban_mid.getWidth(), ddy, Graphics.LEFT|Graphics.TOP);
                        }
                        // The left cap is right-anchored at ddx, so it sits just outside the
                        // panel. The clip is widened to let it show.
                        GameHome.graphics.setClip(ddx-dongtaiban_left.getWidth(), ddy,dongtaiban_left.getWidth(), ddh);
                              GameHome.graphics.drawImage(dongtaiban_left, ddx,ddy, Graphics.RIGHT|Graphics.TOP);
                            
                         GameHome.graphics.setClip(ddx-dongtaiban_left.getWidth(), ddy,dongtaiban_left.getWidth()+ddw, ddh);
                              GameHome.graphics.drawImage(dongtaiban_right,ddx+ddw, ddy, Graphics.RIGHT|Graphics.TOP);
                        
                              //画页数
                              GameHome.graphics.drawImage(dongtaipage, ddx+200-dongtaijiantou.getWidth(),ddy+ddh-dongtaipage.getHeight()+5,  Graphics.VCENTER|Graphics.HCENTER);
                              GameHome.graphics.drawString(""+dongtaiCurrentPage, ddx+200-dongtaijiantou.getWidth(),ddy+ddh-dongtaipage.getHeight()+5,  Graphics.VCENTER|Graphics.HCENTER);
                              
                              if(dongtaiCurrentPage!=1)
                    		  GameHome.graphics.drawImage(dongtaijiantou, ddx,ddy+ddh-dongtaijiantou.getHeight()+5,  Graphics.VCENTER|Graphics.HCENTER);
                    		  
                              // The right arrow is the left arrow image rotated 180° (transform 3)
                              // and is hidden on the last page. The left arrow is hidden on page
                              // 1.
                              if(dongtaiCurrentPage!=dongtaiPageCount)
                            	  GameHome.graphics.drawRegion(dongtaijiantou, 0, 0, dongtaijiantou.getWidth(), dongtaijiantou.getHeight(), 3,ddx+ddw-dongtaijiantou.getWidth()*2,  ddy+ddh-dongtaijiantou.getHeight()+5,   Graphics.VCENTER|Graphics.HCENTER);

                              GameHome.graphics.setColor(0x000000);
                        if(m_dongtaiDescript!=null&&m_dongtaiTime!=null)
                        {

            	    		 Font tmpfont=GameHome.graphics.getFont();
            	    		 Font DTfont=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_MEDIUM);
            	    		 GameHome.graphics.setFont(DTfont);
            	    		 // The bottom 1.5 text lines are kept clear for the page indicator.
            	    		 GameHome.graphics.setClip(ddx, ddy,ddw, ddh-GameHome.graphics.LINE_HEIGHT/2*3);
                             int ssx=ddx;
                             int offx=0;
                             int offy=0;
                             // Laid-out height is measured from zero on every frame.
                             dongtaiTemp_2=0;
                             
                             // Page slide runs at 120 px per frame and stops exactly at
                             // -400*(page-1). Example: page 3 gives -800.
                             if(dongtaiIsleftMove)
                             {
                                 if( dongtaiCurrentPage<=dongtaiPageCount)
                                 {
                            	     dongtaioffsetX-=(120);
                                     if(dongtaioffsetX<=-ddw*(dongtaiCurrentPage-1))
                                     {
                                	     dongtaioffsetX=-ddw*(dongtaiCurrentPage-1);
                                	     this.dongtaiIsleftMove=false;
                                     }
                                 }
                             }
                             else if(dongtaiIsrightMove && dongtaiCurrentPage> 0)
                             {
                                 dongtaioffsetX+=(120);    
                                 
                                  if(dongtaioffsetX>=-ddw*(dongtaiCurrentPage-1))
                                 {
                                	 dongtaioffsetX=-ddw*(dongtaiCurrentPage-1);
                                     this.dongtaiIsrightMove=false;
                                 }
                             }
                             
                             // Each entry is drawn as its time, then its text wrapped one
                             // character at a time at 360 px (ddw-40). Every 11 lines the layout
                             // moves one column, 400 px, to the right, and each column is one
                             // page.
                             for(i=0;i<this.m_dongtaiDescript.length;i++)
                             {
                                 GameHome.graphics.drawString(m_dongtaiTime[i]+":",ssx+dongtaioffsetX,offy+50+GameHome.graphics.LINE_HEIGHT/2,Graphics.LEFT|Graphics.VCENTER);    
                                 
                                 offy+=GameHome.graphics.LINE_HEIGHT;

                                 dongtaiTemp_2+=GameHome.graphics.LINE_HEIGHT;
                                   //跳到第二列
                                 if(offy/GameHome.graphics.LINE_HEIGHT==11)
                                 {
                                     // Pages are added only when the total height beats the
                                     // previous maximum, so redrawing the same text does not
                                     // inflate the page count.
                                     if(dongtaiTemp<dongtaiTemp_2)
                                       { 
                                        dongtaiTemp=dongtaiTemp_2 ;
                                          dongtaiPageCount+=1;
                                       }
                                     ssx+=ddw;
                                     offy=0;
                                 }

                                 String tmp=m_dongtaiDescript[i];
                                 for(int j=0;j<tmp.length();j++)
                                 {
                                     char aaa=tmp.charAt(j);
                                       GameHome.graphics.drawString(""+aaa,ssx+offx+dongtaioffsetX, offy+50+GameHome.graphics.LINE_HEIGHT/2,Graphics.LEFT|Graphics.VCENTER);    
                                     offx+=DTfont.charWidth(aaa);
                                     if(offx > ddw - 40)
                                         { 
                                         offx=0;
                                             offy+=GameHome.graphics.LINE_HEIGHT;
                                    
                                             dongtaiTemp_2+=GameHome.graphics.LINE_HEIGHT;
                                        
                                             if(offy/GameHome.graphics.LINE_HEIGHT==11)
                                             {  //跳到第二列
                                                 if(dongtaiTemp<dongtaiTemp_2)
                                               { 
                                                 
                                                    dongtaiTemp=dongtaiTemp_2 ;
                                                dongtaiPageCount+=1;
                                               }
                                                 ssx+=ddw;
                                                  offy=0;
                                             }

                                         }
                                 }
                                     // A partly filled last line still counts as a full line
                                     // before the next entry.
                                     if(offx>0)
                                  {
                                      offx=0;
                                      offy+=GameHome.graphics.LINE_HEIGHT;
                                        dongtaiTemp_2+=GameHome.graphics.LINE_HEIGHT;
                                             if(offy/GameHome.graphics.LINE_HEIGHT==11)
                                             {  //跳到第二列
                                                 if(dongtaiTemp<dongtaiTemp_2)
                                               { 
                                                 
                                                    dongtaiTemp=dongtaiTemp_2 ;
                                                dongtaiPageCount+=1;
                                               }
                                                 ssx+=ddw;
                                                  offy=0;
                                             }
                                              

                                 }

                             }
                             // Stores only the height used in the final column.
                             this. m_DongTaiHeight=offy;

                             GameHome.graphics.setClip(0, 0,ScreenWidth, ScreenHeight);
                             GameHome.graphics.setFont(tmpfont);
                        }
                    }

                    
	    		    if(m_jiayuanzhuangtai==3)
	    		    {

	    		    	int tmpx=ScreenWidth/2-m_liaoyangban.getWidth();
	    		    	int tmpy=ScreenHeight/2-m_liaoyangban.getHeight()/2;
	    		    	 // The rest panel is one half image drawn twice, the second mirrored
	    		    	 // (transform 2). The result is 2*width wide, centred, with tmpx as its
	    		    	 // left edge.
	    		    	 GameHome.graphics.drawRegion(m_liaoyangban, 0, 0, m_liaoyangban.getWidth(), m_liaoyangban.getHeight(), 0,ScreenWidth/2,ScreenHeight/2-m_liaoyangban.getHeight()/2, Graphics.RIGHT | Graphics.TOP);
	    		    	 GameHome.graphics.drawRegion(m_liaoyangban, 0, 0, m_liaoyangban.getWidth(), m_liaoyangban.getHeight(), 2,ScreenWidth/2,ScreenHeight/2-m_liaoyangban.getHeight()/2, Graphics.LEFT | Graphics.TOP);

	    		  		    int offy=0;
	    		  		    if(m_XiuYangID!=null&&m_XiuYangMoney!=null&&m_XiuYangName!=null&&m_XiuYangTime!=null)
	    		  		    {

	    		    	  // The clip is inset 20 px on each side so rows scrolled by
	    		    	  // m_HaoYouXiuXiOffy stay inside the panel.
	    		    	  GameHome.graphics.setClip(tmpx+20, tmpy+20, m_liaoyangban.getWidth()*2-40, m_liaoyangban.getHeight()-40);

	    		    		 GameHome.graphics.setColor(0x000000);
	    		    		 Font tmp=GameHome.graphics.getFont();
	    		    		 Font keyFont=Font.getFont(Font.FACE_SYSTEM, Font.STYLE_ITALIC, Font.SIZE_MEDIUM);
	    		    		 GameHome.graphics.setFont(keyFont);
	    		  		       for(i=0;i<m_XiuYangName.length;i++)
	    		  		       {
	    		  		    	 GameHome.graphics.drawString(m_XiuYangName[i],tmpx+25, tmpy+offy+GameHome.graphics.LINE_HEIGHT/2+m_HaoYouXiuXiOffy, Graphics.LEFT | Graphics.TOP);
	    		  		    	 GameHome.graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10081)+String.valueOf(m_XiuYangTime[i])+MIDlet.getStringInfo(R.string.STRID_10283), m_liaoyangban.getWidth()+tmpx-70,  tmpy+offy+GameHome.graphics.LINE_HEIGHT/2+m_HaoYouXiuXiOffy, Graphics.LEFT | Graphics.TOP);
	    		  		    	 GameHome.graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10082)+String.valueOf(m_XiuYangMoney[i]), m_liaoyangban.getWidth()*2+tmpx-140,  tmpy+offy+GameHome.graphics.LINE_HEIGHT/2+m_HaoYouXiuXiOffy, Graphics.LEFT | Graphics.TOP);
	    		  		    	 offy+=GameHome.graphics.LINE_HEIGHT;
				            }

	    		  		       GameHome.graphics.setFont(tmp);
	    		  		       // Total height of all rows, kept for scrolling the list.
	    		  		       this.m_HaoYouXiuXiHeight=offy;
	    		  		    }

	    		    }
	    
                    // While home images load, the loading screen replaces the state panels. The
                    // early return also skips every overlay and dialog below.
                    if(isLoadHomepng)
                    {
                           this.igMainCanvas.drawLoading(graphics,igGameValues);
                           return;
                    }
                    switch(homeState)
	    		    {
	    		    case 0:
	    		         igMainCanvas.gamePlaying.drawALLMENUS();
	    		         // A side tab is hidden while its list is open (CMD_Num 1) or while
	    		         // another play status is active.
	    		         if(GameRightCMD_Num!=1 && igMainCanvas.GAME_PLAY_status == 0){
	    		         GameHome.graphics.drawImage(friend_zi, ScreenWidth-friend_zi.getWidth()+3, ScreenHeight / 2, Graphics.VCENTER);
	                	 }
	                	 if(GameLeftCMD_Num!=1 && igMainCanvas.GAME_PLAY_status == 0)
	                	 GameHome.graphics.drawImage(enemy_zi, 0, ScreenHeight / 2, Graphics.VCENTER);
	    		         igMainCanvas.m_Chats.DrawMessageTips(GameHome.graphics, 30, 480);
	    		         break;
	    		    case 1://绘制聊天背景
	    		    	// When the chat flags exit, the home returns to state 0 without drawing
	    		    	// chat this frame.
	    		    	if(igMainCanvas.m_Chats.m_Exit)
                                    homeState=0;
                             else                                                               //绘制聊天内容
	    		    	igMainCanvas.m_Chats.DrawChats(GameHome.graphics);
	    		        break;
	    		    case 4:
	    		    case 5:
	    		    	drawYaoqing(500);
	    		    	break;
	    		    case 3://家具摆放
	    		    	// The furniture panel is designed for an 800-wide screen and scaled by
	    		    	// ScreenWidth/800. jiaju_offy pushes it down as it collapses.
	    		    	drawJiaJuKuang(0,ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy,(W_jiaju*ScreenWidth/800));
	    		    	// Both tab images hold two frames stacked vertically. index_sc and
	    		    	// index_me select the half.
	    		    	graphics.drawRegion(home_jjz_sc, 0, index_sc*home_jjz_sc.getHeight()/2,
	    		    			home_jjz_sc.getWidth(), home_jjz_sc.getHeight()/2,
	    		    			0, ScreenWidth*20/800, ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy, Graphics.LEFT | Graphics.BOTTOM);
	    		    	graphics.drawRegion(home_jjz_me, 0, index_me*home_jjz_me.getHeight()/2,
	    		    			home_jjz_me.getWidth(), home_jjz_me.getHeight()/2,
	    		    			0, ScreenWidth*30/800+home_jjz_sc.getWidth(), ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy, Graphics.LEFT | Graphics.BOTTOM);
	    		    	
	    		    	 GameHome.graphics.drawRegion(igMainCanvas.shop_zuoyou,igMainCanvas.shop_zuoyou.getWidth()/2 * zuoIndex, 0, igMainCanvas.shop_zuoyou.getWidth()/2, igMainCanvas.shop_zuoyou.getHeight()/2, 0,
		    		    		  offx_jt_left+home_jjk_bian.getWidth(), ScreenHeight-(home_jjk_mid.getHeight()/2)+jiaju_offy+ScreenHeight*5/480, Graphics.LEFT | Graphics.VCENTER);
		    		    	 // The right arrow is the left arrow mirrored (transform 2). Math.abs
		    		    	 // keeps the frame index non-negative.
		    		    	 GameHome.graphics.drawRegion(igMainCanvas.shop_zuoyou,igMainCanvas.shop_zuoyou.getWidth()/2 * Math.abs(youIndex),0, igMainCanvas.shop_zuoyou.getWidth()/2,
		    		    			 igMainCanvas.shop_zuoyou.getHeight()/2, 2, W_jiaju*ScreenWidth/800-home_jjk_bian.getWidth()*2-igMainCanvas.shop_zuoyou.getWidth()/2+offx_jt_right,ScreenHeight-(home_jjk_mid.getHeight()/2)+jiaju_offy+ScreenHeight*5/480, Graphics.LEFT | Graphics.VCENTER);
		    		    	 
		    		    	 GameHome.graphics.drawImage(jiaju_bgsuo, ScreenWidth*370/800, ScreenHeight-(home_jjk_mid.getHeight())+jiaju_offy, Graphics.LEFT|Graphics.BOTTOM);
		    		    	 // When the panel is fully collapsed, the toggle arrow is drawn as is.
		    		    	 // Otherwise it is drawn flipped (transform 1).
		    		    	 if(jiaju_offy>=(home_jjk_mid.getHeight())){
		    		    		 GameHome.graphics.drawRegion(jiaju_jtsuo,0,0,jiaju_jtsuo.getWidth(),jiaju_jtsuo.getHeight(),
		    		    				 0,ScreenWidth*370/800+(jiaju_bgsuo.getWidth()/2),
		    		    				 ScreenHeight-(home_jjk_mid.getHeight())-(jiaju_bgsuo.getHeight()/2)+jiaju_offy, Graphics.HCENTER|Graphics.VCENTER);
		    		    	 }else{
		    		    		 GameHome.graphics.drawRegion(jiaju_jtsuo,0,0,jiaju_jtsuo.getWidth(),jiaju_jtsuo.getHeight(),
		    		    				 1,
		    		    				 ScreenWidth*370/800+(jiaju_bgsuo.getWidth()/2),
		    		    				 ScreenHeight-(home_jjk_mid.getHeight())-(jiaju_bgsuo.getHeight()/2)+jiaju_offy,
		    		    				 Graphics.HCENTER|Graphics.VCENTER);
		    		    	 }
		    		    	 
		    		    	 if(type_jiaju==0)
		    		    	 {
		    		    		 for(i=0;i<5;i++){
		    		    		 }
		    		    		 for(i=0;i<Goods.size();i++){
		    		    		 }
		    		    	 }
		    		    	 else
		    		    	 {
		    		    		 for(i=0;i<5;i++){
		    		    		 }
		    		    		 for(i=0;i<MyGoods.size();i++){
		    		    		 }
		    		    	 }
		    		    	 
	    		    	graphics.drawImage(jiaju_save, ScreenWidth-jiaju_back.getWidth()-jiaju_save.getWidth()-ScreenWidth*10/800, ScreenHeight, Graphics.BOTTOM|Graphics.LEFT);
	    		    	graphics.drawImage(jiaju_back, ScreenWidth, ScreenHeight, Graphics.BOTTOM|Graphics.RIGHT);
	    		    	
	    		    	// The collapse/expand slide moves jt_movespeed px per frame and is clamped
	    		    	// to [0, panel height].
	    		    	if(is_jjdown){
	    		    		jiaju_offy+=jt_movespeed;
	    		    		if(jiaju_offy>(home_jjk_mid.getHeight())){
	    		    			jiaju_offy=(home_jjk_mid.getHeight());
	    		    			is_jjdown=false;
	    		    		}
	    		    	}
	    		    	if(is_jjup){
	    		    		jiaju_offy-=jt_movespeed;
	    		    		if(jiaju_offy<0){
	    		    			jiaju_offy=0;
	    		    			is_jjup=false;
	    		    		}
	    		    	}
	    		    	break;
	    		    case 2://绘制留言板内容

	    		    	graphics.drawImage(home_k_liuyan, ScreenWidth >> 1, ScreenHeight >> 1, Graphics.HCENTER
							| Graphics.VCENTER);//绘制留言板背景
	    		    		int c=GameHome.graphics.getColor();
                    		GameHome.graphics.setColor(255, 223, 41);
	    		    		graphics.setFont(ICanvas.largeFont);
	    		    		// The board title is clipped to 375 px starting at 70/800 of the
	    		    		// screen width.
	    		    		graphics.setClip(ScreenWidth*70/800, 0, 375, ScreenHeight);
	    		    		
	    		    		 if(str_liuyan!=null)
	    		    		 {
	    		    			 igMainCanvas.drawBiaoQingString(str_liuyan, graphics,ICanvas.largeFont, ScreenWidth*90/800, ScreenHeight*65/480);
	    		    		 }
	    		    		 graphics.setClip(ScreenWidth*60/800, ScreenHeight*110/480,home_k_liuyan.getWidth()-50, 285);
	    		    	
	    		    		OMember omg;
	    		    		int linew=20;
	    		    		for(i=0;i<v_liuyan.size();i++){
	    		    			omg=(OMember)v_liuyan.elementAt(i);
	    		    			Vector v=splitStr(largeFont, omg.ogmTitle, ScreenWidth*550/800);
	    		    		 temrow=v.size();
	    		    			 int tempH=0;
	    		    			 int j;
	    		    			// An entry's y offset is the sum of the heights of all entries
	    		    			// before it. Collapsed friend entries (type 1, not expanded) add
	    		    			// nothing.
	    		    			for(j=0;j<i;j++){
	    		    				OMember omg1=(OMember)v_liuyan.elementAt(j);
	    		    				int a=0;
	    		    				if(omg1.iszhankai==false && omg1.liuyan_Type==1)//朋友
	    		    				{
	    		    					a=0;
	    		    				}else{
	    		    					a=touxiang_k.getHeight()+temrow*largeFont.getHeight()+(omg1.liuyan_Type==0?home_ly_zhankai.getHeight():0)+20;
	    		    				}
	    		    				tempH+=a;
	    		    			}
	    		    			// On the last entry this holds the height of everything above it,
	    		    			// which sizes the scrollbar.
	    		    			if(i==v_liuyan.size()-1){
	    		    				totalH_liuyan=tempH;
	    		    			}
	    		    			
	    		    			if(omg.liuyan_Type==1)
								{
	    		    				if(omg.iszhankai)
	    		    				{
	    		    				
	    		    					graphics.drawString(MIDlet.getStringInfo(R.string.STRID_10083), ScreenWidth*70/800, ScreenHeight*120/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				    graphics.drawImage(touxiang_k, ScreenWidth*70/800+(omg.liuyan_Type==1?largeFontWidth*3:0), ScreenHeight*110/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				    graphics.drawImage(touxiang[omg.ogmType], ScreenWidth*80/800+(omg.liuyan_Type==1?largeFontWidth*3:0), ScreenHeight*120/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				    drawCutString(graphics, omg.ogmName + ":", ScreenWidth*70/800+ touxiang_k.getWidth()+(omg.liuyan_Type==1?largeFontWidth*3:0)
	    		    				    		, ScreenHeight*110/480+touxiang[igMainGame.ogMember.ogmType].getHeight()+tempH
	    		    				    		+row_ly_num*largeFont.getHeight(), ScreenWidth*550/800, largeFont);
	    		    				    drawFaceCutString(graphics, omg.ogmTitle, ScreenWidth*70/800
	    		    				    		+ largeFontWidth+ touxiang_k.getWidth()+(omg.liuyan_Type==1?largeFontWidth*3:0),
	    		    				    		ScreenHeight*110/480+row_ly_num*largeFont.getHeight()+ touxiang_k.getHeight() +tempH,
	    		    				    		ScreenWidth*550/800, largeFont);
	    		    				          // Dashed separator: dashes are 20 px long, repeated
	    		    				          // every 25 px, across the board width minus the left
	    		    				          // margin.
	    		    				          for(j=0;j<(home_k_liuyan.getWidth()-ScreenWidth*60/800)/linew;j++){
	    		 	    		    				graphics.drawLine(ScreenWidth*60/800+j*25, 
	    		 	    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    						+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()), 
	    		 	    		    						ScreenWidth*60/800+j*25+linew, 
	    		 	    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    						+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()));
	    		    				          	}
	    		    				
	    		    				}
	    		    				}else{

		      	    			   graphics.drawImage(touxiang_k, ScreenWidth*70/800, ScreenHeight*110/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
	    		    				   
								    graphics.drawImage(touxiang[omg.ogmType], ScreenWidth*80/800, ScreenHeight*120/480+tempH+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
								    drawCutString(graphics, omg.ogmName + ":", ScreenWidth*70/800+ touxiang_k.getWidth(),
								    		ScreenHeight*110/480+touxiang[igMainGame.ogMember.ogmType].getHeight()+tempH+row_ly_num*largeFont.getHeight(), 
								    		ScreenWidth*550/800, largeFont);
								    drawFaceCutString(graphics, omg.ogmTitle, ScreenWidth*70/800
								    		+ largeFontWidth+ touxiang_k.getWidth(),
								    		ScreenHeight*110/480+row_ly_num*largeFont.getHeight()
								    		+ touxiang_k.getHeight() +tempH,
								    		ScreenWidth*550/800, largeFont);
								    if(omg.iszhankai)
								    {
								    graphics.drawImage(home_ly_zhankai, ScreenWidth*540/800, ScreenHeight*110/480+tempH+(temrow + 1)*largeFont.getHeight()
								    		+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
								    }
								    else
								    {
								    graphics.drawImage(home_ly_shouqi, ScreenWidth*540/800, ScreenHeight*110/480+tempH+((temrow + 1)*largeFont.getHeight() 
								    		+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()), Graphics.LEFT|Graphics.TOP);
								    }
								    graphics.drawImage(home_ly_huifu, ScreenWidth*550/800+home_ly_zhankai.getWidth(), ScreenHeight*110/480+tempH
								    		+ (temrow + 1)*largeFont.getHeight() 
								    		+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight(), Graphics.LEFT|Graphics.TOP);
								    for(j=0;j<(home_k_liuyan.getWidth()-ScreenWidth*60/800)/linew;j++){
 	    		    				graphics.drawLine(ScreenWidth*60/800+j*25, 
 	    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    						+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()+5), ScreenWidth*60/800+j*25+linew, 
	    		    		    		    						ScreenHeight*110/480+((tempH+ (temrow+1)*largeFont.getHeight()) 
	    		    		    		    							+ touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()+5));
 	    		    				          }
								
	    		    				}
	    		    			
	    		    		}
	    		    		graphics.setClip(0, 0, ScreenWidth, ScreenHeight);
	    		    		int tiao_H=home_lytiaoBg.getHeight();
	    		    		int tiaoy=0;
	    		    		// Guarded so an empty board does not divide by zero.
	    		    		if(totalH_liuyan!=0)
	    		    		tiaoy=-row_ly_num*(tiao_H/(totalH_liuyan/fontHeight));
	    		    		graphics.drawImage(home_lytiaoBg, ScreenWidth/2+home_k_liuyan.getWidth()/2-10, ScreenHeight >>1, Graphics.RIGHT|Graphics.VCENTER);
	    		    		
		    		    	// Addition binds before >>, so y is (ScreenHeight + board height)/2,
		    		    	// the board's bottom edge. Example: 480 and 400 give 440.
		    		    	graphics.drawImage(home_liuyan_ok, ScreenWidth*90/800, ScreenHeight+home_k_liuyan.getHeight() >>1, Graphics.LEFT|Graphics.BOTTOM);
							graphics.drawImage(home_liuyan_exit, ScreenWidth*560/800, ScreenHeight+home_k_liuyan.getHeight()>>1, Graphics.LEFT|Graphics.BOTTOM);
							graphics.setColor(c);
							if(igMainCanvas.isShowFace){
								igMainCanvas.drawFace(GameHome.graphics);
							}

	    		    		break;
	    		    case 6://打扫
	    		    	if(isaddsao)
	    		    	sao_count++;
	    		    	int count1=0;
	    		    	int count2=0;
	    		    	// Only one creature can be swept per frame because the loop breaks right
	    		    	// after remove(i). The break also keeps the index valid after removal.
	    		    	// Type 3 is hit by the broom with different margins than the swatter.
	    		    	for(i=0;i<v_cangying.size();i++)
	    		    	{
	    		    		DongWu dw=(DongWu)v_cangying.elementAt(i);
	    		    		if(dw.type!=3)
	    		    		{
	    		    			if(DongWu.isCollission(dw, dw_pai,30, 50)&& dw.isMove)
	    		    			{
	    		    				// Remembers which creature was removed last.
	    		    				lajiID=dw.ID;
	    		    				dw.isMove=false;
	    		    				dw.isplay=false;
	    		    				v_dead.add(dw);
	    		    				v_cangying.remove(i);
	    		    				break;
	    		    			}
	    		    		}
	    		    		else if(DongWu.isCollission(dw, dw_sao,0, 110)&& dw.isMove)
	    		    		{
	    		    				lajiID=dw.ID;
	    		    				dw.isMove=false;
	    		    				dw.isplay=false;
	    		    				v_dead.add(dw);
	    		    				v_cangying.remove(i);
	    		    				break;
	    		    		}
	    		    		
	    		    	}
	    		    	
	    		    	
	    		    	for(i=0;i<v_cangying.size();i++)
	    		    	{
	    		    		DongWu dw=(DongWu)v_cangying.elementAt(i);
	    		    		if(dw.type!=3)
	    		    		{
	    		    			count1++;
	    		    		}
	    		    		else count2++;
	    		    	}
	    		    	if(dw_pai!=null)
	    		    	{
	    		    		 dw_pai.playNextFrame(1);
	    				     dw_pai.draw(GameHome.graphics,0);
	    		    	}
	    		    // The broom is shown only while a type 3 creature remains.
	    		    if(count2>0&&dw_sao!=null)
	    		    	{
	    		    	 dw_sao.playNextFrame(0);
	    			      dw_sao.draw(GameHome.graphics,0);
	    		    	}
	   
	    		    	 // When all creatures are cleared, the message is shown once. step_sao -1
	    		    	 // stops it from repeating, and both tools are released.
	    		    	 if(v_cangying.size()==0&& step_sao!=-1)
	    		    	 {
	    		    		 MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10043);
	    		    		 igMainCanvas.isTiShi=2;
	    		    		 step_sao=-1;
	    		    		 saonum=0;
	    		    		 dw_pai=null;
	    		    		 dw_sao=null;
	    		             
	    		    	 }
	    		    	 GameHome.graphics.drawImage(home_b_back[index_back], 550,ScreenHeight, Graphics.LEFT|Graphics.BOTTOM);
	    		    	break;
	    		    default:
	    		    	break;
	    		    }
	    		    
		    		//绘制右侧朋友面板
	    		    if(homeState!=6 &&homeState!=3 && homeState !=2 )
   		    	    {
		    		 if (GameRightCMD_Num == 1 && igMainCanvas.friendList!=null)
		    			 igMainCanvas.friendList.igDisplays();
		    		 if (GameLeftCMD_Num == 1)
		    			 igMainCanvas.strongenemy.igDisplays();
   		    	    }
		    	   break;
		   case 119:
			   MIDlet.getStringInfo(R.string.STRID_10057);
			   if(igGameValues%3==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   else if(igGameValues%7==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   else if(igGameValues%11==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   else if(igGameValues%14==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10057);
			   }
			   igMainCanvas. drawLoading(GameHome.graphics,igGameValues);
		   // While still connected, the loading screen waits up to 96 frames, then disconnects and
		   // returns to the menu. Without a connection it returns at once.
		   if(MIDlet.netManager.bConneting())
           {
        	   if(++igGameValues>=96)
        	   {
        		   MIDlet.netManager.disConnection();//断开连接
        		   igMainCanvas.gameMenu.init();
        		   igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
        	   }
           }else
           {
        	   igMainCanvas.gameMenu.init();
        	   igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);
           }
		   break;
       case 120:
    	   MIDlet.getStringInfo(R.string.STRID_10056);
    	   if(igGameValues%3==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
			   else if(igGameValues%7==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
			   else if(igGameValues%11==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
			   else if(igGameValues%14==0)
			   {
				   MIDlet.getStringInfo(R.string.STRID_10056);
			   }
    	   // After 60 frames the scene is cleared and the menu takes over. If the connection is
    	   // still up, the counter restarts at 1 and command 3330 is sent.
    	   if(++igGameValues>=60)
    	   {
    		    if(igMainGame.Drank!=null)
    			   igMainGame.Drank.removeAllElements();
    		   
    		    igClear();
    		    this.igMainCanvas.gameMenu.init();
				this.igMainCanvas.gameMenu.igInit();
				this.igMainCanvas.iCanvas=this.igMainCanvas.gameMenu;
				if(MIDlet.netManager.bConneting())
	         {
        	   this.igGameValues=1;

        	   this.igMainGame.gameSendCmd(3330,true);
               }
    	   }
		    igMainCanvas.drawLoading(GameHome.graphics,igGameValues);
    	   break;
       case 126:
    	   igMainCanvas.drawLoading(GameHome.graphics,igGameValues);
    	   break;
       default:
    	   break;
		}
		
		 if(igMainCanvas.isShowChongZhi)
		igMainCanvas.dialogView.drawChongZhi(GameHome.graphics);
		if(igMainCanvas.isShowChongZhiShuRu)
			igMainCanvas.dialogView.drawChongzhiItem(MIDlet.graphics);
		if(igMainCanvas.isShowDuihuan)
        {
        	if(igMainCanvas.duihuan!=null)
        		igMainCanvas.duihuan.draw(GameHome.graphics);
        }
		if(igMainCanvas.buySeedsShop>0)
		{
			igMainCanvas. drawNetInfo(GameHome.graphics,MainGame.gameInfo);
		}
		
		// Status 70 skips this whole chain, including the tip dialog.
		if(igGameStatus!=70)
		if(igGameStatus==125)
		{
			igMainCanvas. drawLoading(GameHome.graphics,igGameValues);
			 cmdWhile();
		}
		else if(igGameStatus==126)
		{
			igMainCanvas. drawNetInfo(GameHome.graphics,MainGame.gameInfo);
		}
		else if(igMainCanvas.isTiShi>0)
    	{
    		 // Text is split at 260 px only to tell the dialog how many lines it needs.
    		 Vector strRow = MainCanvas.splitStr(font, MainGame.gameInfo, 260);
    		
					 igMainCanvas.dialogView.drawDialog_Message(GameHome.graphics,
								MainGame.gameInfo, ScreenWidth  / 2,ScreenHeight/3, 235,
								ScreenHeight*205/480, igMainCanvas.isTiShi, strRow.size());
    	}
		// Counts frames while a mission is complete and resets to 0 otherwise.
		if(igMainCanvas.isCompletMission)
	    {
			igMainCanvas.missioncout++;
	    }else
	    {
	    	igMainCanvas.missioncout=0;
	    }
		// States 125 and 120 draw their own loading screens, so this generic overlay is skipped
		// for them.
		if(isLoading&&igGameStatus != 125&&igGameStatus != 120)
		{
			if(this.ifSending)
			{
				  igMainCanvas.drawLoading(GameHome.graphics,igGameValues);
				 cmdWhile();
			}
			else  igMainCanvas. drawNetInfo(GameHome.graphics,MIDlet.getStringInfo(R.string.STRID_10055));
            
		}
		// The mission notice is shown only for mission IDs 1..99.
		if(igMainCanvas.current_mission_ID>0&&igMainCanvas.current_mission_ID<100&&igMainCanvas.isShowNewMission)
		{
			igMainCanvas.gameNotice.drawShiShi(graphics);
		}	
		
	}
}
