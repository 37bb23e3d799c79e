package Business;

import com.sdk.downjoy.R;
import java.util.Vector;

import javax.microedition.lcdui.AfterTextInterface;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * This is the home screen. homeState selects the view: 0 home, 1 chat, 2 messages, 3 furniture
 * placement, 4 invite, 5 visit, 6 cleaning.
 */
public class GameHome extends ICanvas implements AfterTextInterface,MenuExitNotify{
	public byte homeState=0;//当前回家界面下的状态
	
	MainCanvas igMainCanvas=null;
	/**
	 * This is the horizontal scroll of the home scene. It is added to item positions to get screen
	 * x.
	 */
	public static int x_bg=0;
	public  Image friend_red;
	public  Image friend_tiao1;
	 
	public Image []home_wall;
	private Image[]home_fangliang;
	private Image home_b_liaotian;
	private Image []home_b_yaoqing;
	private Image []home_b_liuyan;
	private Image []home_b_jiaju;
	private Image []home_b_xiuxi;
    private Image home_b_exit;
    private Image home_k_liuyan;
    private Image home_liuyan_ok;
    private Image home_liuyan_exit;
	
	private Image home_xingmingban;
	private Image home_jingli;
	private Image home_dongtai;
    private Image touxiang_k;
    private Image home_ly_huifu;
    private Image home_ly_zhankai;
    private Image dongtaiban_left;
    private Image dongtaiban_mid;
    private  Image likaixiaowu;
	private Image baifanghaoyou;
	private Image shoushang;
	private Image m_tuichukuang;
	private Image m_liaoyangban;
	private Image home_lv;
	private Image home_jjk_mid;
	private Image home_jjz_sc;
	private Image home_jjz_me;
	private Image jiaju_save;
	private Image jiaju_back;
	private Image jiaju_bgsuo;
	private Image jiaju_shouqi;
	
	
	private int index_yaoqing=0;//申请
    private int index_liuyan=0;//留言
    private int index_jiaju=0;//家居
    private int index_fangwen=0;//访问
    private int index_xiuxi=0;//修习
    private int index_liaoyang=0;//疗养
    public int index_dasao=0;//大扫
    private int index_cha;
    private int index_sc;
    private int index_me;
    public int sao_count=0;
    public boolean isaddsao=false;
    byte index_back=0;
    byte index_backhome=0;
	public String str_liuyan;//留言内容
	public Vector<OMember> v_liuyan;
	private int row_ly_num;
	private boolean isLiuYanMove;
	   
	public Vector <Goods>Goods=new Vector <Goods>();//商城物品
    public Vector<Goods> MyGoods=new Vector <Goods>();//所有属于玩家的物品
	public Vector <Goods>useGoods=new Vector <Goods>();//所有玩家已经摆放的家居
	
    int GoodsIndex                                    ;//物品数组的下标
    private            boolean isleftmovegoodindex   =false      ;//点到左边，下标往前移动
    private            boolean isrightmovegoodindex  =false      ;//点到右边，下标往后移动
    
	int  GameLeftCMD_Num=0;//影响左按钮
	int GameRightCMD_Num=0;//影响右按钮
	int MyGoodsIndex              =0         ;//我的物品栏下标
	public byte type_jiaju;
	private byte index_jjk_sc;
	private byte index_jjk_me;
	private int W_jiaju;
	private boolean isshow_jiaju;
	private boolean is_jjdown;
	private boolean is_jjup;
	private int jiaju_offy;
	private byte wall_style;
	private byte floor_style;
	private boolean isSend3085;
	private boolean isMoveIndex;
	private int moveNum;
	private int zuoIndex;
	private int youIndex;
	private int m_ex;
	private int m_ey;

	boolean isMyHome;
	
	public  int  playerLandID=0;//当前所看房子的ID
	
  //留言数据发
  byte liuyan_type;
  int liuyan_ID;
  int huifuID;
  
	Vector <DongWu>v_cangying       ;
	DongWu dw_pai;
	DongWu dw_sao;

	public  int m_shoushang;
	public int m_jiayuanzhuangtai;
	public int m_DongTaiOffy;
	public int m_HaoYouXiuXiOffy;
	public String[] m_XiuYangName;
	public int[] m_XiuYangTime;
	public int[] m_XiuYangMoney;
	public int[] m_XiuYangID;
	public boolean dongtaiIsleftMove;
	public boolean dongtaiIsrightMove;
	public int dongtaiCurrentPage;
	public int dongtaiPageCount;//动态总页数
	public int dongtaioffsetX;
	public int dongtaiTemp;
	public int dongtaiTemp_2;
	int friend_ziType;
	int friend_MaxNum;
	byte yao_pai_num;
	byte yao_shouNum;
	int temrow;
	boolean isMoveBg;
	boolean isYQMove;
	String pk_ogmName;
	int pk_omgID;
	boolean isshow_friend;

	@Override
	public void igPointerReleased(int x, int y) {
		// While prompt type 1 or 2 is shown, a release only dismisses it and clears gameInfo. Type
		// 3 falls through to normal handling.
		if(igMainCanvas.isTiShi>0&&igMainCanvas.isTiShi<3){
		     igMainCanvas.isTiShi=0;
		     MainGame.gameInfo=null;	
	     }else{
		
		  m_ex = x;
		  m_ey = y;
		
		// Only status 66 is handled. Exchange, recharge input and recharge overlays take the
		// release first and return.
		if(igGameStatus==66){
			if(igMainCanvas.isShowDuihuan==true){
				if(igMainCanvas.duihuan!=null){
				igMainCanvas.duihuan.igPointerReleased(x,y);
                 return;
				}
			}else if(igMainCanvas.isShowChongZhiShuRu){
				igMainCanvas.dialogView.igPointerReleased(x,y);
				return;
	        }else if(igMainCanvas.isShowChongZhi){
	        	// Inside the recharge box only the focused option is tested, and the handler
	        	// returns after it whether or not it was hit. Option j maps to button and payType
	        	// index j+1.
	        	if(MainCanvas.isClick(x, y,(ScreenWidth - igMainCanvas.dialogView.r_kuang.getWidth()) / 2,
						(ScreenHeight-igMainCanvas.dialogView.r_kuang.getHeight())/2, igMainCanvas.dialogView.r_kuang.getWidth(), igMainCanvas.dialogView.r_kuang.getHeight()))
					{
					     if(igMainCanvas.dialogView.isClick(0, x, y)&&igMainCanvas.dialogView. chaNum==1){
					        igMainCanvas.isShowChongZhi=false;
							igMainCanvas.dialogView. clearChongZhi();
					     }else  if ( igMainCanvas.dialogView.chongzhiNum>0) {
						       for(int j=0;j<igMainCanvas.dialogView.chongzhiNum;j++){
						    	   if(igMainCanvas.dialogView.chongzhiFocusNum==j){
						    		   if(igMainCanvas.dialogView. isClick(j+1, x, y)){
						    			   igMainCanvas.dialogView.operateChongzhi(igMainCanvas.gameMenu.payType[j+1],j+1);
						    		   }
						    		   return;
						    	   }
						       }
							
					     }
				}
			    return;
	        }

			// While either command button is in state 1, releases are ignored.
			if(GameRightCMD_Num!=1&&GameLeftCMD_Num!=1){
				
				// This label lets the face picker loop leave the switch directly.
				homeSwitch:
				switch(homeState){
				case 0:{//主页
					
					if(igMainCanvas.GAME_PLAY_status!=0){
			             this.igMainCanvas.gamePlaying.igPointerReleasedAllMenu(x,y);
			          break;
			      }	
					// m_jiayuanzhuangtai 0 is the plain home view. 1 is the exit panel, 2 the news
					// board, 3 the rest list and 4 the injury prompt.
					if(m_jiayuanzhuangtai==0){
						 // The shop shortcut exists only in the player's own home. A tap there
						 // skips every other button.
						 if(330<x&&x<430&&415<y&&y<485&&isMyHome){
							 igMainCanvas.gameMenu.changToSHANGCHENG(this,3);
							 
						 }else{
					     if(GameRightCMD_Num==1||GameLeftCMD_Num==1){
					      return;
							} 
						
						  // Opening the news board resets paging to page 1 of 1. It sends 24078
						  // for the owner or the visited player, then ends the release.
						  if(190<x&&x<home_dongtai.getWidth()+190&&y>0&&y<home_dongtai.getHeight()){//动态
							  m_jiayuanzhuangtai=2;
							  m_DongTaiOffy=0;
							  dongtaiIsrightMove=false;
							  dongtaiIsleftMove=false;
							  dongtaiCurrentPage=1;
							  dongtaioffsetX=0;
							  dongtaiTemp=0;
							  dongtaiTemp_2=0;
							  dongtaiPageCount=1;
							  if(isMyHome){
								  igMainGame.mgHasttable.put("landID",""+igMainGame.ogMember.ogmUID);
								  igMainGame.mgHasttable.put("playerName",""+igMainGame.ogMember.ogmName);
							  }else{
								  igMainGame.mgHasttable.put("landID" ,""+pk_omgID);
								  igMainGame.mgHasttable.put("playerName" ,""+pk_ogmName);
							  }
								 igMainGame.gameSendCmd(24078,true );
								 break;
			          
						 }
						  
							 // The injury prompt is only raised in the player's own home while
							 // m_shoushang is 1.
							 if(home_jingli.getWidth()<x&&x<home_jingli.getWidth()+shoushang.getWidth()&&home_lv.getHeight()+home_xingmingban.getHeight()<y&&y<home_lv.getHeight()+home_xingmingban.getHeight()+shoushang.getWidth()&&m_shoushang==1&&isMyHome){
                                   igMainCanvas.isTiShi = 3;
					                 MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10045);
					                m_jiayuanzhuangtai=4;
						   }
	                         // There are four slots of equal width from x 570. Each acts only when
	                         // index_yaoqing is 1 and this is the player's own home, and the flag
	                         // is cleared.
	                         for (int i = 0; i < 4; i++) {//申请
									if(home_b_yaoqing[0].getWidth()*i+570<x&&x<home_b_yaoqing[0].getWidth()*i+570+home_b_yaoqing[0].getWidth()&&y>0&&y<home_b_yaoqing[0].getHeight()){
										if(index_yaoqing==1&&isMyHome){
											index_yaoqing=0;
											 homeState=4;
											 initYaoqingNum();
					                         igMainGame.gameSendCmd(4004, true);//好友列表
										}
									  }							
								}
							 if(475<x&&x<475+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//修习
						    	if(index_xiuxi==1&&isMyHome){
						    		// Training is refused at full SP (100).
						    		if(igMainGame.ogMember.meSP==100){
						    		 igMainCanvas.isTiShi=2;
									   MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10046);
									   break;
						    		}else{
						    		index_xiuxi=0;
						    	    igMainGame.gameSendCmd(24077, true);//进入修习
						    		}
						    	}
							 }else{
							 // The rest slot is only tested when the tap missed the training slot.
							 // Its flag is cleared before the injury check.
							 if(550<x&&x<550+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//疗养
						    	 if(index_liaoyang==1&&isMyHome){
						    		 index_liaoyang=0;
						    	 if(m_shoushang==0){
						    		igMainCanvas.isTiShi=2;
						    		MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10284);
								    break;
									}else{
							          igMainGame.gameSendCmd(24083, true); //疗养
							          m_jiayuanzhuangtai=3;
							          m_HaoYouXiuXiOffy=0;
							         
							    	}	 
								 } 
							 }
							 // In the player's own home this slot opens the furniture shop (4032)
							 // with the shop tab selected. Elsewhere it starts cleaning, which
							 // needs at least one fly in v_cangying.
							 if(625<x&&x<625+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//家居
							    if(isMyHome){
							    if(index_jiaju==1){ 
							    	index_jiaju=0;
							    	igMainGame.mgHasttable.put("shop_type",""+igMainCanvas.shop_type);
									   igMainGame.mgHasttable.put("NPCID",3+"");
									   igMainGame.mgHasttable.put("goods_Type", 3+"");
									   igMainGame.mgHasttable.put("equip_Type",  -1+"");
										   igMainGame.gameSendCmd(4032, true); //家居
									   initShop();
									   type_jiaju=0;		//默认显示为商城
								       index_me = 0;
								       index_sc = 1;
									}
							    }else{
							    	
							    	if(index_dasao==1){
							    		index_dasao=0;
								    	  if(v_cangying.size()>0){
									    	 igMainGame.mgHasttable.put("landID",""+playerLandID);
										 	 initDaSao();
									         }else  {
									   	    igMainCanvas.isTiShi=2;
											MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10047);
									   	      }  
							    	}
								 
							    } 
							 }
							 // In the player's own home this slot opens the exit panel. Elsewhere
							 // it sends 24074 with the player's own UID to go home.
							 if(700<x&&x<700+home_b_xiuxi[0].getWidth()&&y>ScreenHeight-home_b_xiuxi[0].getHeight()&&y<ScreenHeight){//访问or离开
							     if(isMyHome){
							    	  m_jiayuanzhuangtai=1;
							     }else{
							    	 if(index_backhome==1){
							    		 index_backhome=0;
							    		   igMainGame.mgHasttable.put("landID",""+igMainGame.ogMember.ogmUID);
										   igMainGame.mgHasttable.put("playerName" ,""+igMainGame.ogMember.ogmName);					
								           igMainGame.gameSendCmd(24074, true);
							    	 }
								      }
							      }
					   
						   if(y<100&&390<x&&x<390+home_b_liuyan[index_liuyan].getWidth()&&index_liuyan==1){//玩家留言
								 igMainGame.mgHasttable.put("landID",""+playerLandID);
								 index_liuyan=0;
								 igMainGame.gameSendCmd(3111, true);
						   }
							   
						   if(x<home_b_liaotian.getWidth()&&y>ScreenHeight-home_b_liaotian.getHeight()/2){//聊天
				                 homeState=1;
				                  igMainCanvas.m_Chats.igInit();
				   
				              }
						   if( igMainCanvas.m_Chats.TouchMessageTips(x,y)){
							   
								 homeState=1;
				                  igMainCanvas.m_Chats.igInit();
							 }
							 }
						 }
						  
					}else if(m_jiayuanzhuangtai==1){
						 // Any release closes the exit panel. The two buttons are then tested
						 // against the centred panel.
						 m_jiayuanzhuangtai=0;
	                     int tmpx=(ScreenWidth-m_tuichukuang.getWidth())/2;
						 int tmpy=ScreenHeight/2-m_tuichukuang.getHeight()/2;
						 if(tmpx+20<x&&x<tmpx+20+baifanghaoyou.getWidth()&&tmpy+70<y&&y<tmpy+70+baifanghaoyou.getHeight()){
							 index_fangwen=0;
							 homeState = 5;
							 igMainGame.gameSendCmd(4004, true);
						 }
						 if(tmpx+160<x&&x<tmpx+160+likaixiaowu.getWidth()&&tmpy+70<y&&y<tmpy+70+likaixiaowu.getHeight()){
							   igMainCanvas.iCanvas = igMainCanvas.gameMenu;
							   igMainCanvas.iGamePre = this;
	                          igMainCanvas.gameMenu.igGameStatus = 7;
	                          igMainCanvas.iGameNext=igMainCanvas.gameMenu;
	                          clearHomeBg();
							   igMainCanvas.gameMenu.initMainList();
							    igMainGame.gameSendCmd(667, true);
							    // Leaving hands control to gameMenu in status 7 and queues this
							    // canvas's images for clearing.
							    ClearPngThread.getInstance().putClear(this);
						 }
						 
					}else if(m_jiayuanzhuangtai==2){
						
						// A tap outside the board closes it. The arrows page only when no slide is
						// running and a page exists in that direction.
						if( (ScreenWidth/2-200-dongtaiban_left.getWidth())<=x
								&&x<=(ScreenWidth/2+200)&&50<=y
									&&y<=(50+dongtaiban_mid.getHeight())){
							
						}else{
							 m_jiayuanzhuangtai=0;
						}
						if((ScreenWidth/2-200)<x
								&&x<(ScreenWidth/2+200)&&50<y
									&&y<(50+dongtaiban_mid.getHeight())){
							if(x>(ScreenWidth/2+100)&&x<(ScreenWidth/2+200)&&y>dongtaiban_mid.getHeight()&&y<(dongtaiban_mid.getHeight()+50) && !dongtaiIsleftMove && !dongtaiIsrightMove && dongtaiCurrentPage<dongtaiPageCount)
					    	 {
				    		  dongtaiIsleftMove=true;
								dongtaiCurrentPage++;
					    	 }
							if(x>(ScreenWidth/2-200)&&x<(ScreenWidth/2-100)&&y>dongtaiban_mid.getHeight()&&y<(dongtaiban_mid.getHeight()+50) && !dongtaiIsleftMove && !dongtaiIsrightMove && dongtaiCurrentPage>1 )
							 {//左按钮
								dongtaiIsrightMove=true;
								dongtaiCurrentPage--;
						   }
						}
						
						
					}else if(m_jiayuanzhuangtai==3){
						// The rest list reacts only when SamePoint() holds, and all four arrays
						// must be set. Its length is taken from m_XiuYangName.
						if(SamePoint()){
						 
						 int tmpx=ScreenWidth/2-m_liaoyangban.getWidth();
						 int tmpy=ScreenHeight/2-m_liaoyangban.getHeight()/2;
						 if(m_XiuYangID!=null&&m_XiuYangMoney!=null&&m_XiuYangName!=null&&m_XiuYangTime!=null){
						 if(ScreenWidth/2-m_liaoyangban.getWidth()<=x
								 &&x<=ScreenWidth/2+m_liaoyangban.getWidth()
								&&ScreenHeight/2-m_liaoyangban.getHeight()/2<=y
								&&y<=ScreenHeight/2+m_liaoyangban.getHeight()/2){
							 
						}else{
							m_jiayuanzhuangtai=0;
						}
						 
						 // Row i spans LINE_HEIGHT, starting half a line down plus the scroll
						 // offset. With LINE_HEIGHT 30 and no scroll, row 2 covers tmpy+75 to
						 // tmpy+105.
						 for(int i=0;i<m_XiuYangName.length;i++){
							 int rowheight=Graphics.LINE_HEIGHT/2;//间隙
							 if(tmpx+20<x&&x<(tmpx+2*m_liaoyangban.getWidth())
									 &&tmpy+rowheight+m_HaoYouXiuXiOffy+i*Graphics.LINE_HEIGHT<y
									 &&y<tmpy+rowheight+m_HaoYouXiuXiOffy+i*Graphics.LINE_HEIGHT+Graphics.LINE_HEIGHT){
								 igMainGame.mgHasttable.put("landID" ,""+ m_XiuYangID[i]);
					             igMainGame.mgHasttable.put("playerName" ,"1");
					             igMainGame.gameSendCmd(24075, true);
					             break;
						    }
						   }
						 }
						 }
					}
				 break;
			}
			case 1:{//聊天
				 igMainCanvas.m_Chats.igPointerReleased(x,y);
				 break;
			}
			  case 2:{//留言
				  // The release that ends a drag of the message list is swallowed once.
				  if(isLiuYanMove==true){
			            isLiuYanMove=false;
			            break;
			      }
				  if(igMainCanvas.isShowFace==true){	
							for(int i=0;i<igMainCanvas.biaoqing[1].length;i++){
						    	if(x>igMainCanvas.fkx+10+i%igMainCanvas.faceColom*igMainCanvas.faceWJJ&&
						    			x<igMainCanvas.fkx+10+i%igMainCanvas.faceColom*igMainCanvas.faceWJJ+60&&
						    			y>igMainCanvas.fky+10+igMainCanvas.faceHJJ*(i/igMainCanvas.faceColom)&&
						    			y<igMainCanvas.fky+10+igMainCanvas.faceHJJ*(i/igMainCanvas.faceColom)+60){
						    			// A null draft starts with the chosen face symbol;
						    			// otherwise the symbol is appended.
						    			if(str_liuyan==null){
								          str_liuyan=igMainCanvas.faceFuhao[i];
									      igMainCanvas.isShowFace=false;
								    	 }else{
									     str_liuyan=str_liuyan+igMainCanvas.faceFuhao[i];
								    	 igMainCanvas.isShowFace=false;
								        }
						    			// This leaves the whole homeSwitch, so the moveX/moveY
						    			// reset at the end of this case does not run for this
						    			// release.
						    			break homeSwitch;
						  	}
								}
				    	
					// Because + binds tighter than >>, (ScreenWidth+w)>>1 is the right edge of the
					// centred message box. With an 800 screen and a 600 box that is 700, so the
					// face button spans x 590 to 700. While the picker is open, tapping it again
					// only closes the picker.
					if(x>( ScreenWidth+home_k_liuyan.getWidth()>>1)-110&&x<( ScreenWidth+home_k_liuyan.getWidth()>>1)&&y>( ScreenHeight-home_k_liuyan.getHeight()>>1)&&y<( ScreenHeight-home_k_liuyan.getHeight()>>1)+75){//表情						
								igMainCanvas. isShowFace=false;
								break;
					            }
			      }
			   			if(x>( ScreenWidth+home_k_liuyan.getWidth()>>1)-110&&x<( ScreenWidth+home_k_liuyan.getWidth()>>1)&&y>( ScreenHeight-home_k_liuyan.getHeight()>>1)&&y<( ScreenHeight-home_k_liuyan.getHeight()>>1)+75){//表情						
                             
			   				 // In the player's own home, faces are only allowed in a reply
			   				 // (liuyan_type 1).
			   				 if(liuyan_type==0&&isMyHome){
			   					 MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10048);
					               igMainCanvas.isTiShi = 2;
			   				 }else{
			   				    igMainCanvas. isShowFace=true;
			   				 }
			   		
						   }
					       // Writing a free message is allowed only in someone else's home. The
					       // editor takes at most 70 characters and starts from the current draft.
					       if(x>( ScreenWidth-home_k_liuyan.getWidth()>>1)+ScreenWidth*10/800&&x<( ScreenWidth-home_k_liuyan.getWidth()>>1)+ScreenWidth*415/800&&y>( ScreenHeight-home_k_liuyan.getHeight()>>1)&&y<( ScreenHeight-home_k_liuyan.getHeight()>>1)+ScreenHeight*60/480){//写留言
						          if(!isMyHome){
						                  liuyan_type=0;
								        igMainGame.mgHasttable.put("playerID", "" +playerLandID);
								        int huifucount=0;
								        //获得新的自由留言数据流水号
									    	for(int i=0;i<v_liuyan.size();i++){
									    		OMember omg=v_liuyan.elementAt(i);
									    		if(omg.type==1){
									       		huifucount++;
									    	}
									 	  }
									       // The new free-message serial is the entry count minus
									       // entries with type 1. For example, 5 entries with 2
									       // replies give 3.
									       liuyan_ID=v_liuyan.size()-huifucount;
									        MIDlet.mainEditText.startEdit(70, this);
							   		        MIDlet.mainEditText.setString(str_liuyan);
						          }else{//自己只可以留回复
								    	MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10048);
								         igMainCanvas.isTiShi = 2;
								    }
						   
					       }
		
					       // Nothing is sent while the draft or the list is null. An empty draft
					       // or a banned word shows a prompt, and the banned word is quoted in it.
					       if(x>ScreenWidth*450/800&&x<ScreenWidth*450/800+130&&y>ScreenHeight*35/480&&y<ScreenHeight*35/480+70){//发送
					    	   if(str_liuyan==null||v_liuyan==null){
					    		   
					    	   }else{
					    		   if(str_liuyan.length()<=0){
					    			   igMainCanvas.isTiShi=2;
					    			   MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10049);
					    		   }else{
					    			   String invalidWord = igMainCanvas.gameWorld.checkAndReturnUnallowedStr(str_liuyan);
						              if(invalidWord!=null){
						                  igMainCanvas. isTiShi = 2;
						                  MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10050)+"\""+invalidWord+"\"";
						              }else{
						            	  str_liuyan.length();
						            	  igMainGame.mgHasttable.put("ogmTitle", ""+str_liuyan);
						   			       igMainGame.gameSendCmd(3112,true );
						              }
					    		   }
					    	   }
					       }

				  if( y>ScreenHeight*110/480&&y<ScreenHeight*105/480+285){//回复
				    
				    	if(x>ScreenWidth*540/800&&x<ScreenWidth*540/800+home_ly_zhankai.getWidth()){//展开
				    		for(int k=0;k<v_liuyan.size();k++){
				        		OMember omg=v_liuyan.elementAt(k);
				        		if(omg.liuyan_Type!=1){//自由留言
									  Vector v=splitStr(largeFont, omg.ogmTitle, ScreenWidth*550/800);
									     temrow=v.size();
									int offsety=0;
									// offsety sums the heights of the entries above message k. A
									// collapsed reply adds 0. Any other entry adds the avatar
									// height + temrow font lines + 20, and a free message also
									// adds the expand button. For example, avatar 40, 2 lines of
									// 20 and button 30 give 40+40+20+30 = 130.
									for(int i=0;i<k;i++){
										int  rowh=0;
										OMember omg1=v_liuyan.elementAt(i);
										if(omg1.iszhankai!=true&&omg1.liuyan_Type==1){//回复未展开
											rowh=0;
										}else{
											rowh=rowh+touxiang_k.getHeight()+temrow*largeFont.getHeight()+20;
											if(omg1.liuyan_Type==0){
												rowh=rowh+home_ly_zhankai.getHeight();
										    }
									     }
										offsety=offsety+rowh;
									}
									// The button row sits below the avatar and the message's
									// temrow+1 lines, shifted by row_ly_num lines, and is one
									// home_ly_huifu tall.
									if( y>ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()
						    				&&y<ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()){
					        		omg.iszhankai=!omg.iszhankai;
					        		liuyan_ID=omg.liuyang_ID;
					        		}
								}else{//回复
								   // liuyan_ID changes inside this loop when a message is toggled.
								   // Only replies stored after their message in v_liuyan follow it
								   // in the same pass.
								   if(omg.liuyang_ID==liuyan_ID){ 
					        	    omg.iszhankai=!omg.iszhankai;
				                 }
								}
							}
					    
					    	}
				    	
				    	if(x>ScreenWidth*550/800+home_ly_zhankai.getWidth()&&x<ScreenWidth*550/800+home_ly_zhankai.getWidth()*2){//回复
				    		int   huifucount=0;
				    		for(int k=0;k<v_liuyan.size();k++){
				        		OMember omg=v_liuyan.elementAt(k);
				        		if(omg.liuyan_Type!=1){
									  Vector v=splitStr(largeFont, omg.ogmTitle, ScreenWidth*550/800);
									     temrow=v.size();
									int offsety=0;
									for(int i=0;i<k;i++){
										int  rowh=0;
										OMember omg1=v_liuyan.elementAt(i);
										if(omg1.iszhankai!=true&&omg1.liuyan_Type==1){//回复未展开
											rowh=0;
										}else{
											rowh=rowh+touxiang_k.getHeight()+temrow*largeFont.getHeight()+20;
											if(omg1.liuyan_Type==0){
												rowh=rowh+home_ly_zhankai.getHeight();
										    }
									     }
										offsety=offsety+rowh;
									}
									if( y>ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()
						    				&&y<ScreenHeight *110/480+offsety+(temrow+1)*largeFont.getHeight()+touxiang_k.getHeight()+row_ly_num*largeFont.getHeight()+home_ly_huifu.getHeight()){
					        		   // A player cannot reply to a message whose ogmUID is their
					        		   // own.
					        		   if(omg.ogmUID==igMainGame.ogMember.ogmUID){//不能回复
					        		    igMainCanvas.isTiShi=2;
											   MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10051);
							        	   }else{
							        		    MIDlet.mainEditText.startEdit(70, this);
						   		                MIDlet.mainEditText.setString(str_liuyan);
							        	    	  liuyan_type=1;//回复留言
							        	    	  liuyan_ID=omg.liuyang_ID;
							        	    	igMainGame.mgHasttable.put("playerID", omg.ogmUID+"");
							        	   }
					        	}	
								}else{
									if(omg.liuyang_ID==liuyan_ID){
								           huifucount++;
									}
							    }
							}
							    // huifuID is the number of replies whose liuyang_ID matched
							    // liuyan_ID during this pass.
							    huifuID=huifucount;
				    	
				    	}
				    	}
				  // The bottom row of the message box holds the write button, with the same rules
				  // as the write area, and the exit button. Exiting drops the draft and the face
				  // state.
				  if(y>(ScreenHeight+home_k_liuyan.getHeight()>>1)-home_liuyan_ok.getHeight()&&y< ScreenHeight+home_k_liuyan.getHeight()>>1){
				    if(x>ScreenWidth*90/800&&x<ScreenWidth*90/800+home_liuyan_ok.getWidth()){ 
				    	     if(!isMyHome){
				    	    	 liuyan_type=0;
							        igMainGame.mgHasttable.put("playerID", "" +playerLandID);
							        int huifucount=0;//获得新的自由留言数据流水号
							    	for(int i=0;i<v_liuyan.size();i++){
							    		OMember omg=v_liuyan.elementAt(i);
							    		if(omg.type==1){
							       		huifucount++;
							    	}
							 	  }
							       liuyan_ID=v_liuyan.size()-huifucount;
							        MIDlet.mainEditText.startEdit(70, this);
					   		        MIDlet.mainEditText.setString(str_liuyan);
				    	     }else{
				    	    	 MainGame.gameInfo =MIDlet.getStringInfo(R.string.STRID_10048);
						         igMainCanvas.isTiShi = 2;
				    	     }  
				 }
				    if(x>ScreenWidth*560/800&&x<ScreenWidth*560/800+home_liuyan_exit.getWidth()){
				    	homeState=0;
					    igMainCanvas.clearFace();
					     str_liuyan=null;
				    }
            }
				   // The drag offsets are reset after every release in this view.
				   igMainCanvas.moveX =0;
				   igMainCanvas.moveY =0;
                   
				   break;
			  }
			  case 3:{//家居摆放
				  // Placement taps are ignored under the item view or a dialog. While buying, only
				  // the press counter is reset.
				  if(!igMainCanvas.isChaKan&&!igMainCanvas.isShowDialog){
					  if(!igMainCanvas.isbuy){
						  // A release that ends a background drag only clears the drag state.
						  if(isMoveBg){
							  isMoveBg=false;
							  igMainCanvas.moveX =0;
							  igMainCanvas.moveY =0;
							  if(isMoveIndex){
								  isMoveIndex=false;
								  zuoIndex=0;
								  youIndex=0;
							  }
							  if(moveNum!=0){
								  moveNum=0;
							  }
							  break;
						  }
						  int shouqinum=0;//被选中的家居数
						  for(int i=0;i<useGoods.size();i++){
							  Goods equip=useGoods.elementAt(i);
							  equip.ismove=false;
							  if(equip.GoodsSubType==7){
								  if(equip.jiaju_state!=-1&&x>ScreenWidth-jiaju_shouqi.getWidth()&&x<ScreenWidth
										  &&y>ScreenHeight*20/480+home_fangliang[wall_style].getHeight()
										  &&y<ScreenHeight*20/480+home_fangliang[wall_style].getHeight()+jiaju_shouqi.getHeight()){//收起
									  // A put-away item goes back into the hero's bag, so it is
									  // refused while the bag already holds box_MaxNum items or
									  // more.
									  if(igMainCanvas.box_MaxNum<=igMainGame.ogMember.HeroEquiment.size()){
										  igMainCanvas.isTiShi=3;
										  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10286);
										  igMainCanvas.ts_type=1;
										  break;
									  }
									  equip.jiaju_state=-1;
									  igMainGame.mgHasttable.put("GoodsID",""+equip.EquipUID);
									  igMainGame.mgHasttable.put("jiajuID",""+(int)equip.jiaju_ID);
									  igMainGame.mgHasttable.put("jiajuX",""+(int)equip.start_x);
									  igMainGame.mgHasttable.put("jiajuY",""+(int)equip.start_y);
									  // EquipIndex is taken before the append, so it is the slot
									  // the item will occupy in HeroEquiment.
									  equip.EquipIndex=(short)igMainGame.ogMember.HeroEquiment.size();
									  igMainGame.ogMember.HeroEquiment.addElement(equip);
									  // Removing the item shifts the later indices, so the loop
									  // stops right after it. The break above stops the loop in
									  // the same way when the bag is full.
									  useGoods.removeElementAt(i);
									  MyGoods.addElement(equip);
									  break;
								  }
							  }else if(equip.GoodsSubType==6){
								  if(equip.jiaju_state!=-1&&x>ScreenWidth-jiaju_shouqi.getWidth()&&x<ScreenWidth
										  &&y>ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()
										  &&y<ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()+jiaju_shouqi.getHeight()){//收起
									  if(igMainCanvas.box_MaxNum<=igMainGame.ogMember.HeroEquiment.size()){
										  igMainCanvas.isTiShi=3;
										  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10286);
										  igMainCanvas.ts_type=1;
										  break;
									  }
									  equip.jiaju_state=-1;
									  igMainGame.mgHasttable.put("GoodsID",""+equip.EquipUID);
									  igMainGame.mgHasttable.put("jiajuID",""+(int)equip.jiaju_ID);
									  igMainGame.mgHasttable.put("jiajuX",""+(int)equip.start_x);
									  igMainGame.mgHasttable.put("jiajuY",""+(int)equip.start_y);
									  equip.EquipIndex=(short)igMainGame.ogMember.HeroEquiment.size();
									  igMainGame.ogMember.HeroEquiment.addElement(equip);
									  useGoods.removeElementAt(i);
									  MyGoods.addElement(equip);
									  break;
								  }
							  }else{
								  if(equip.jiaju_state!=-1&&x>equip.cur_x+x_bg+equip.Image_jiaju.getWidth()
										  &&x<equip.cur_x+x_bg+equip.Image_jiaju.getWidth()+jiaju_shouqi.getWidth()
										  &&y>equip.cur_y-jiaju_shouqi.getHeight()&&y<equip.cur_y){//收起
									  if(igMainCanvas.box_MaxNum<=igMainGame.ogMember.HeroEquiment.size()){
										  igMainCanvas.isTiShi=3;
										  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10286);
										  igMainCanvas.ts_type=1;
										  break;
									  }
									  equip.jiaju_state=-1;
									  igMainGame.mgHasttable.put("GoodsID",""+equip.EquipUID);
									  igMainGame.mgHasttable.put("jiajuID",""+(int)equip.jiaju_ID);
									  igMainGame.mgHasttable.put("jiajuX",""+(int)equip.start_x);
									  igMainGame.mgHasttable.put("jiajuY",""+(int)equip.start_y);
									  equip.EquipIndex=(short)igMainGame.ogMember.HeroEquiment.size();
									  igMainGame.ogMember.HeroEquiment.addElement(equip);
									  useGoods.removeElementAt(i);
									  MyGoods.addElement(equip);
									  break;
								  }
								  // Selection tests the press point (downMoveX/downMoveY), not the
								  // release point, and only while moveNum is 0.
								  if(igMainCanvas.downMoveX>equip.cur_x+x_bg&&igMainCanvas.downMoveX<equip.cur_x+x_bg+equip.Image_jiaju.getWidth()
										  &&igMainCanvas.downMoveY>equip.cur_y&&igMainCanvas.downMoveY<equip.cur_y+equip.Image_jiaju.getHeight()&&moveNum==0){//选中
									  equip.jiaju_state=0;
									  shouqinum++;
								  }
							  }
						  }
						  // Walls and floors are picked only when no other item was selected, so
						  // furniture in front of them takes the tap first.
						  if(shouqinum==0){//墙和地板
							  for(int i=0;i<useGoods.size();i++){
								  Goods equip=useGoods.elementAt(i);
								  equip.ismove=false;
								  if(equip.GoodsSubType==7){
									  if(x>0&&x<ScreenWidth&&y>ScreenHeight*20/480+home_fangliang[wall_style].getHeight()
											  &&y<ScreenHeight*20/480+home_fangliang[wall_style].getHeight()+equip.Image_jiaju.getHeight()){
										  equip.jiaju_state=0;
										  break;
									  }
								  }else if(equip.GoodsSubType==6&&x>0&&x<ScreenWidth
										  &&y>ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()
										  &&y<ScreenHeight*20/480+home_wall[wall_style].getHeight()+home_fangliang[floor_style].getHeight()+equip.Image_jiaju.getHeight()){
									  equip.jiaju_state=0;
									  break;
								  }
							  }
						  }
						  // jiaju_offy 0 means the furniture bar is open. A value equal to the bar
						  // height means it is collapsed.
						  if(jiaju_offy==0){//家居栏展开
							  if(y>ScreenHeight-home_jjk_mid.getHeight()-home_jjz_sc.getHeight()/2&&y<ScreenHeight-home_jjk_mid.getHeight()){
								  // Switching tabs happens only when that tab is not already
								  // shown. The shop list is refetched only if isSend3085 is set.
								  if(x>ScreenWidth*20/800&&x<ScreenWidth*20/800+home_jjz_sc.getWidth()&&type_jiaju!=0){//商城
									  index_sc=0;
									  index_me=1;
									  type_jiaju=0;
									  isshow_jiaju=false;
									  isrightmovegoodindex=false;
									  isleftmovegoodindex=false;
									  changTojiaju(0);
									  if(isSend3085){
										  igMainCanvas.changShop_GoodsType(igMainCanvas.shop_type,3,1);
									  }
								  }
								  if(x>ScreenWidth*30/800+home_jjz_sc.getWidth()&&x<ScreenWidth*30/800+home_jjz_sc.getWidth()+home_jjz_me.getWidth()&&type_jiaju!=1){//我的
									  index_sc=1;
									  index_me=0;
									  isrightmovegoodindex=false;
									  isleftmovegoodindex=false;
									  igMainGame.gameSendCmd(4032, true);
									  changTojiaju(1);
								  }
							  }
							  if(x>ScreenWidth*370/800&&x<ScreenWidth*370/800+jiaju_bgsuo.getWidth()
									  &&y>ScreenHeight-home_jjk_mid.getHeight()-jiaju_bgsuo.getHeight()&&y<ScreenHeight-home_jjk_mid.getHeight()){//收起家居栏
								  is_jjdown=true;
							  }
							  if(y>ScreenHeight-home_jjk_mid.getHeight()+igMainCanvas.renwu_cha.getHeight()&&y<ScreenHeight){
								  if(x>0&&x<ScreenWidth*120/800){//左翻
									  zuoIndex=0;
									  if(type_jiaju==0){
										  index_jjk_sc--;
										  if(index_jjk_sc<0){
											  index_jjk_sc=0;
											  isleftmovegoodindex=true;
										  }
										  if(isleftmovegoodindex){
											  GoodsIndex--;
											  if(GoodsIndex<=0){
												  GoodsIndex=0;
												  isleftmovegoodindex=false;
												  // This break leaves the switch. At the left end of
												  // the list the save/back checks and the drag resets
												  // at the end of this case are skipped.
												  break;
											  }
										  }
									  }else{
										  index_jjk_me--;
										  if(index_jjk_me<0){
											  index_jjk_me=0;
											  isleftmovegoodindex=true;
										  }
										  if(isleftmovegoodindex){
											  MyGoodsIndex--;
											  if(MyGoodsIndex<=0){
												  MyGoodsIndex=0;
												  isleftmovegoodindex=false;
												  break;
											  }
										  }
									  }
								  }
								  // Five slots are visible, and the cursor index runs 0 to 4. Past
								  // slot 4 the window start scrolls instead. With shop_boxIndexNum
								  // 10 the last index is 9, and GoodsIndex stops at 10-1-4 = 5,
								  // showing items 5 to 9.
								  if(x>(W_jiaju-90)*ScreenWidth/800&&x<W_jiaju*ScreenWidth/800){//右翻
									  youIndex=0;
									  if(type_jiaju==0){
										  index_jjk_sc++;
										  if(igMainCanvas.shop_boxIndexNum-1>4){
											  if(index_jjk_sc>4){
												  index_jjk_sc=4;
												  if(GoodsIndex<igMainCanvas.shop_boxIndexNum-1){
													  isrightmovegoodindex=true;
												  }
											  }
										  }else if(index_jjk_sc>=igMainCanvas.shop_boxIndexNum-1){
											  index_jjk_sc=(byte)(igMainCanvas.shop_boxIndexNum-1);
										  }
										  if(isrightmovegoodindex){
											  GoodsIndex++;
											  if(GoodsIndex>=igMainCanvas.shop_boxIndexNum-1-4){
												  GoodsIndex=(short)(igMainCanvas.shop_boxIndexNum-1-4);
												  isrightmovegoodindex=false;
											  }
										  }
									  }else{
										  index_jjk_me++;
										  if(MyGoods.size()-1>4){
											  if(index_jjk_me>4){
												  index_jjk_me=4;
												  isrightmovegoodindex=true;
											  }
										  }else if(index_jjk_me>MyGoods.size()-1){
											  // With MyGoods empty this clamp sets the cursor to
											  // -1.
											  index_jjk_me=(byte)(MyGoods.size()-1);
										  }
										  if(isrightmovegoodindex){
											  MyGoodsIndex++;
											  if(MyGoodsIndex>=MyGoods.size()-1-4){
												  MyGoodsIndex=(short)(MyGoods.size()-1-4);
												  isrightmovegoodindex=false;
											  }
										  }
									  }
								  }
							  }
						  }else if(jiaju_offy==home_jjk_mid.getHeight()&&x>ScreenWidth*370/800&&x<ScreenWidth*370/800+jiaju_bgsuo.getWidth()
								  &&y>ScreenHeight-jiaju_bgsuo.getHeight()&&y<ScreenHeight){//展开家居栏
							  is_jjup=true;
						  }
						  // Save sends 4001 and advances the mission step. Back only asks for
						  // confirmation (ts_type 0).
						  if(x>ScreenWidth-home_b_exit.getWidth()/2-jiaju_save.getWidth()-ScreenWidth*10/800
								  &&x<ScreenWidth-home_b_exit.getWidth()/2-ScreenWidth*10/800
								  &&y>ScreenHeight-jiaju_save.getHeight()&&y<ScreenHeight){//保存
							  igMainGame.gameSendCmd(4001, true);
							  igMainCanvas.changMissionStep();
						  }
						  if(x>ScreenWidth-jiaju_back.getWidth()&&x<ScreenWidth
								  &&y>ScreenHeight-jiaju_back.getHeight()&&y<ScreenHeight){//返回
							  igMainCanvas.isTiShi=3;
							  MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10054);
							  igMainCanvas.ts_type=0;
						  }
					  }else{
						  igMainCanvas.buyOrSalePressCount=0;
					  }
				  }
				  igMainCanvas.moveX =0;
				  igMainCanvas.moveY =0;
				  if(isMoveIndex)
				  {      
					  isMoveIndex=false; 
					  zuoIndex=0;
					  youIndex=0;
					  
				  }
				  if(moveNum!=0)
				  {
					  moveNum=0;
					  
				  }
				  break;
			  }
			  case 4:{//邀请
				  // The close button sits at the right end of a 500-wide panel centred on screen.
				  if(x>(ScreenWidth+500>>1)-friend_tiao1.getWidth()&&x<(ScreenWidth+500>>1)-friend_tiao1.getWidth()+igMainCanvas.renwu_cha.getWidth()/2){
				    	 if(y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<(ScreenHeight-friend_tiao1.getHeight()>>1)+igMainCanvas.renwu_cha.getHeight()){
				    		 isshow_friend=false;
				    	     index_cha=0;
				    	    homeState=0;
					    	  }
				    	 }else if(x>(ScreenWidth-500>>1)&&x<(ScreenWidth+500>>1)&&y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<ScreenHeight+friend_tiao1.getHeight()>>1){
				    		   for(int i=0;i<igMainGame.frienderList.size();i++){
					     	    // Friends form a grid yao_pai_num wide, with cells spaced width+15
					     	    // and height+10 and starting at y 100 plus the scroll. A tap acts
					     	    // only while isshow_friend is set.
					     	    if(x>((ScreenWidth-500>>1)+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15))-friend_red.getWidth()/2
					    	    		&&x<ScreenWidth-500+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15)+friend_red.getWidth()/2
					    	    		&&y>igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)-friend_red.getHeight()/2
					    	    		&&y<igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)+friend_red.getHeight()/2
					    	    		&&isshow_friend){
					    	    	isshow_friend=false;
					    	    	
									 igMainCanvas.isTiShi = 3;
					    	    	 MainGame.gameInfo=MIDlet.getStringInfo(R.string.STRID_10035)+ pk_ogmName +MIDlet.getStringInfo(R.string.STRID_10034);
					    	    	 friend_ziType=3;
									 igMainCanvas.ts_type=6;
					    	    	
					    	    }
				    	      }
				    	 }
					    	if(isYQMove==true){
					            isYQMove=false;
					      }
					
					   igMainCanvas.downMoveX =x;
			           igMainCanvas.downMoveY =y;
			           igMainCanvas.tempMoveX += igMainCanvas.moveX;
			           igMainCanvas.tempMoveY += igMainCanvas.moveY;
			           {
			               if(igMainCanvas.tempMoveY+igMainCanvas.moveY>0){
			                   igMainCanvas.tempMoveY =0;
			               }
			               // Commit the drag into tempMoveY and clamp it between 0 and minus the
			               // hidden rows times (friend_red height + 10). With friend_MaxNum 12,
			               // yao_shouNum 8 and yao_pai_num 4 that is (12-8+3)/4 = 1 row, so the
			               // list scrolls up by at most one row.
			               if(igMainCanvas.tempMoveY+igMainCanvas.moveY<-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10)){
			                   igMainCanvas.tempMoveY =-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10);
			               }
			           }
			           igMainCanvas.moveX =0;
			           igMainCanvas.moveY =0;
			           break;
			  }
			  case 5:{//访问
	                       	    
				    if(x>(ScreenWidth+500>>1)-friend_tiao1.getWidth()&&x<(ScreenWidth+500>>1)-friend_tiao1.getWidth()+igMainCanvas.renwu_cha.getWidth()/2){
			    	 if(y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<(ScreenHeight-friend_tiao1.getHeight()>>1)+igMainCanvas.renwu_cha.getHeight()){
			    		 isshow_friend=false;
			    	     index_cha=0;
			    	    homeState=0;
				    	  }
			    	 }else if(x>(ScreenWidth-500>>1)&&x<(ScreenWidth+500>>1)&&y>ScreenHeight-friend_tiao1.getHeight()>>1&&y<ScreenHeight+friend_tiao1.getHeight()>>1){
			    		   for(int i=0;i<igMainGame.frienderList.size();i++){
				     	    if(x>((ScreenWidth-500>>1)+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15))-friend_red.getWidth()/2
				    	    		&&x<ScreenWidth-500+friend_tiao1.getWidth()+friend_red.getWidth()/2+(i%yao_pai_num)*(friend_red.getWidth()+15)+friend_red.getWidth()/2
				    	    		&&y>igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)-friend_red.getHeight()/2
				    	    		&&y<igMainCanvas.tempMoveY+igMainCanvas.moveY+100+(i/yao_pai_num)*(friend_red.getHeight()+10)+friend_red.getHeight()/2
				    	    		&&isshow_friend){
				    	    	isshow_friend=false;
				    	    
				    	    	igMainGame.gameSendCmd(24074, true); 
                               // Visiting a friend moves mission 25 from step 1 to step 2.
                               if(igMainCanvas. current_mission_ID ==25&& igMainCanvas.mission_Step == 1) {
	                					 igMainCanvas.changMissionStep();
	                					 igMainCanvas.mission_Step = 2;
	                			   }
				    	    }
			    	      }
			    	 }
				    
				   igMainCanvas.downMoveX =x;
		           igMainCanvas.downMoveY =y;
		           igMainCanvas.tempMoveX += igMainCanvas.moveX;
		           igMainCanvas.tempMoveY += igMainCanvas.moveY;
		           {
		               if(igMainCanvas.tempMoveY+igMainCanvas.moveY>0){
		                   igMainCanvas.tempMoveY =0;
		               }
		               if(igMainCanvas.tempMoveY+igMainCanvas.moveY<-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10)){
		                   igMainCanvas.tempMoveY =-(friend_MaxNum-yao_shouNum+(yao_pai_num-1))/yao_pai_num*(friend_red.getHeight()+10);
		               }
		           }
		           igMainCanvas.moveX =0;
		           igMainCanvas.moveY =0;
				  break;
			  }
			  case 6:{//打扫
				  // The release that ends a background drag is swallowed once.
				  if(isMoveBg==true){
		               isMoveBg=false;
		            break;
		          }
	        	
			if(x>550&&x<550+home_b_jiaju[index_jiaju].getHeight()&&y>ScreenHeight-home_b_jiaju[index_jiaju].getHeight()&&y<ScreenHeight){//【返回】键
				index_back=0;
				  homeState=0;		
				  // Leaving cleaning sends 4126 with false as the second argument.
				  igMainGame.gameSendCmd(4126,false );
				  break;
			}else{
					 // The top 300/480 of the screen plays the swat animation and the rest plays
					 // the sweep. Neither restarts while it is already playing.
					 if(y<=ScreenHeight*300/480&&dw_pai!=null&&!dw_pai.isplay){
					    dw_pai.isplay=true;	
			            sao_count=0;
					    dw_pai.isshow=true;
					    dw_pai.isplayover=false;	
					    // x_bg is subtracted to turn the screen tap into a scene position, centred
					    // on the animation frame.
					    dw_pai.setPosition(x-dw_pai.framew/2-x_bg,y-50);
					    sao_count=0;
					    isaddsao=false;
				 	}
					 if(dw_sao!=null&&y>ScreenHeight*300/480&&!dw_sao.isplay){
						 dw_sao.isplay=true;
						 	 sao_count=0;
						 	dw_sao.isshow=true;
						 	 dw_sao.isplayover=false;
						 dw_sao.y=y-dw_sao.frameh+20;
						 dw_sao.x=x-dw_sao.framew/2-x_bg;
						
					 }
	        	  
			}
        
				  break;
			  }
			  default:
				  break;
			}
		}
	} 
	}
}
	
}
