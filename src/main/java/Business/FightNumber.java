/*
 * Animates a floating fight number by revealing its digits one at a time. The static init slices
 * four number strips into ten digit cells at two zoom levels, and clear destroys them, so init
 * must run before any setNumber call. setNumber picks a strip set by type and a screen position by
 * flag, then resets the animation. draw is called once per frame and moves through the states:
 * each digit is shown big, then mid, then added to bufferStr at normal size, and once all digits
 * are done the finished number rises until it hides.
 */
package Business;

import Business.utils.ImageUtil;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class FightNumber{

	/*use*/
	public boolean isShow=false;
	/**
	 * Index in numStr of the digit now being animated; it also sets that digit's x slot.
	 */
	private int numIndex=0;
	/**
	 * Animation state: 0 shows the current digit big, 1 shows it mid, 2 lifts the finished number
	 * until it hides.
	 */
	private int numState=0;
	private int numX=0;
	private int numY=0;
	/**
	 * Frame counter for states 0 and 1; it is incremented and then tested against 0, so each of
	 * those states lasts exactly one draw call.
	 */
	private int numCount=0;
	/**
	 * Upward offset of the normal-size number, grown only in state 2.
	 */
	private int numOffY=0;
	/**
	 * Digits already revealed, drawn at normal size; draw empties it when the animation ends.
	 */
	private StringBuffer bufferStr=new StringBuffer();
	private String numStr;
	/**
	 * Set by setNumber from one of the four static sets below.
	 */
	private Image imgNumNormal;
	private Image[] imgNumMid;
	private Image[] imgNumBig;

	/*static var*/
	private static MainCanvas mc;

	/*static use*/
	private static Image imgFightAddMpNum;
	/**
	 * Mid arrays hold digit cells 0..9 scaled by 1.2 and Big arrays hold them scaled by 1.5; all
	 * are built by init.
	 */
	private static Image[] imgFightAddMpNumMid;
	private static Image[] imgFightAddMpNumBig;
	private static Image imgFightAddHpNum;
	private static Image[] imgFightAddHpNumMid;
	private static Image[] imgFightAddHpNumBig;
	private static Image imgFightLowerHpNum;
	private static Image[] imgFightLowerHpNumMid;
	private static Image[] imgFightLowerHpNumBig;
	private static Image imgFightLowerMpNum;
	private static Image[] imgFightLowerMpNumMid;
	private static Image[] imgFightLowerMpNumBig;
 
	/**
	 * Each strip is cut into cells of width getWidth()/11, with digit i at x = width*i/11; a 110
	 * px strip gives 10 px cells at x 0, 10, ... 90. Only cells 0..9 are sliced, and draw takes
	 * the eleventh cell straight from the strip.
	 */
	public static void init(MainCanvas _mc){
		mc=_mc;
		/*掉血*/
		imgFightLowerHpNum=InitIMG.createImage("/fight_lowerhp.png");
		imgFightLowerHpNumMid=new Image[10];
		for( int i=0;i<imgFightLowerHpNumMid.length;i++ ){
			imgFightLowerHpNumMid[i]=ImageUtil.zoomIMG( Image.createImage( imgFightLowerHpNum,imgFightLowerHpNum.getWidth()*i/11,0,imgFightLowerHpNum.getWidth()/11,imgFightLowerHpNum.getHeight(),0 ),1.2f );
		}
		imgFightLowerHpNumBig=new Image[10];
		for( int i=0;i<imgFightLowerHpNumBig.length;i++ ){
			imgFightLowerHpNumBig[i]=ImageUtil.zoomIMG( Image.createImage( imgFightLowerHpNum,imgFightLowerHpNum.getWidth()*i/11,0,imgFightLowerHpNum.getWidth()/11,imgFightLowerHpNum.getHeight(),0 ),1.5f );
		}
		/*掉蓝*/
		imgFightLowerMpNum=InitIMG.createImage("/fight_lowermp.png");
		imgFightLowerMpNumMid=new Image[10];
		for( int i=0;i<imgFightLowerMpNumMid.length;i++ ){
			imgFightLowerMpNumMid[i]=ImageUtil.zoomIMG( Image.createImage( imgFightLowerMpNum,imgFightLowerMpNum.getWidth()*i/11,0,imgFightLowerMpNum.getWidth()/11,imgFightLowerMpNum.getHeight(),0 ),1.2f );
		}
		imgFightLowerMpNumBig=new Image[10];
		for( int i=0;i<imgFightLowerMpNumBig.length;i++ ){
			imgFightLowerMpNumBig[i]=ImageUtil.zoomIMG( Image.createImage( imgFightLowerMpNum,imgFightLowerMpNum.getWidth()*i/11,0,imgFightLowerMpNum.getWidth()/11,imgFightLowerMpNum.getHeight(),0 ),1.5f );
		}
		/*加血*/
		imgFightAddHpNum=InitIMG.createImage("/fight_addhp.png");
		imgFightAddHpNumMid=new Image[10];
		for( int i=0;i<imgFightAddHpNumMid.length;i++ ){
			imgFightAddHpNumMid[i]=ImageUtil.zoomIMG( Image.createImage( imgFightAddHpNum,imgFightAddHpNum.getWidth()*i/11,0,imgFightAddHpNum.getWidth()/11,imgFightAddHpNum.getHeight(),0 ),1.2f );
		}
		imgFightAddHpNumBig=new Image[10];
		for( int i=0;i<imgFightAddHpNumBig.length;i++ ){
			imgFightAddHpNumBig[i]=ImageUtil.zoomIMG( Image.createImage( imgFightAddHpNum,imgFightAddHpNum.getWidth()*i/11,0,imgFightAddHpNum.getWidth()/11,imgFightAddHpNum.getHeight(),0 ),1.5f );
		}
		/*加蓝*/
		imgFightAddMpNum=InitIMG.createImage("/fight_addmp.png");
		imgFightAddMpNumMid=new Image[10];
		for( int i=0;i<imgFightAddMpNumMid.length;i++ ){
			imgFightAddMpNumMid[i]=ImageUtil.zoomIMG( Image.createImage( imgFightAddMpNum,imgFightAddMpNum.getWidth()*i/11,0,imgFightAddMpNum.getWidth()/11,imgFightAddMpNum.getHeight(),0 ),1.2f );
		}
		imgFightAddMpNumBig=new Image[10];
		for( int i=0;i<imgFightAddMpNumBig.length;i++ ){
			imgFightAddMpNumBig[i]=ImageUtil.zoomIMG( Image.createImage( imgFightAddMpNum,imgFightAddMpNum.getWidth()*i/11,0,imgFightAddMpNum.getWidth()/11,imgFightAddMpNum.getHeight(),0 ),1.5f );
		}
	}

	/**
	 * Destroys every strip and slice and nulls the slice arrays, so a second call skips them; init
	 * must run again before setNumber is used.
	 */
	public static void clear(){
		/*掉血*/
		if( ! Image.isEmpty( imgFightLowerHpNum ) ){
			imgFightLowerHpNum.destroyImage();
		}
		if( imgFightLowerHpNumMid!=null ){
			for( int i=0;i<imgFightLowerHpNumMid.length;i++ ){
				imgFightLowerHpNumMid[i].destroyImage();
			}
			imgFightLowerHpNumMid=null;
		}
		if( imgFightLowerHpNumBig!=null ){
			for( int i=0;i<imgFightLowerHpNumBig.length;i++ ){
				imgFightLowerHpNumBig[i].destroyImage();
			}
			imgFightLowerHpNumBig=null;
		}
		/*掉蓝*/
		if( ! Image.isEmpty( imgFightLowerMpNum ) ){
			imgFightLowerMpNum.destroyImage();
		}
		if( imgFightLowerMpNumMid!=null ){
			for( int i=0;i<imgFightLowerMpNumMid.length;i++ ){
				imgFightLowerMpNumMid[i].destroyImage();
			}
			imgFightLowerMpNumMid=null;
		}
		if( imgFightLowerMpNumBig!=null ){
			for( int i=0;i<imgFightLowerMpNumBig.length;i++ ){
				imgFightLowerMpNumBig[i].destroyImage();
			}
			imgFightLowerMpNumBig=null;
		}
		/*加血*/
		if( ! Image.isEmpty( imgFightAddHpNum ) ){
			imgFightAddHpNum.destroyImage();
		}
		if( imgFightAddHpNumMid!=null ){
			for( int i=0;i<imgFightAddHpNumMid.length;i++ ){
				imgFightAddHpNumMid[i].destroyImage();
			}
			imgFightAddHpNumMid=null;
		}
		if( imgFightAddHpNumBig!=null ){
			for( int i=0;i<imgFightAddHpNumBig.length;i++ ){
				imgFightAddHpNumBig[i].destroyImage();
			}
			imgFightAddHpNumBig=null;
		}
		/*加蓝*/
		if( ! Image.isEmpty( imgFightAddMpNum ) ){
			imgFightAddMpNum.destroyImage();
		}
		if( imgFightAddMpNumMid!=null ){
			for( int i=0;i<imgFightAddMpNumMid.length;i++ ){
				imgFightAddMpNumMid[i].destroyImage();
			}
			imgFightAddMpNumMid=null;
		}
		if( imgFightAddMpNumBig!=null ){
			for( int i=0;i<imgFightAddMpNumBig.length;i++ ){
				imgFightAddMpNumBig[i].destroyImage();
			}
			imgFightAddMpNumBig=null;
		}
	}

	/**
	 * numStr must be non-empty and hold only digit characters, because each character is parsed
	 * with Integer.parseInt to index the digit arrays. A 3-digit number takes 3*2 frames to reveal
	 * plus 6 frames to rise.
	 */
	public void draw(Graphics g){
		if( isShow ){
			char tempStr=numStr.charAt( numIndex );
			//画底图
			g.drawRegion( imgNumNormal,imgNumNormal.getWidth()-imgNumNormal.getWidth()/11,0,imgNumNormal.getWidth()/11,imgNumNormal.getHeight(),0,numX-imgNumNormal.getWidth()/11,numY-numOffY,Graphics.TOP|Graphics.LEFT );
			if( bufferStr.length()>0 ){
				// Only the digits revealed so far are passed, along with the cell size, to the
				// canvas helper.
				mc.drawShuZiUnClip( g,imgNumNormal,bufferStr.toString(),numX,numY-numOffY,imgNumNormal.getWidth()/11,imgNumNormal.getHeight() );
			}
			switch( numState ){
			case 0:
				//画大号数字
				g.drawImage( imgNumBig[Integer.parseInt(""+tempStr)],numX+numIndex*imgNumNormal.getWidth()/11,numY,Graphics.HCENTER|Graphics.VCENTER );
				numCount++;
				if( numCount>0 ){
					numCount=0;
					numState=1;
				}
				break;
			case 1:
				//画中号数字
				g.drawImage( imgNumMid[Integer.parseInt(""+tempStr)],numX+numIndex*imgNumNormal.getWidth()/11,numY,Graphics.HCENTER|Graphics.VCENTER );
				numCount++;
				if( numCount>0 ){
					numCount=0;
					numState=0;
					// The digit is committed to the buffer only after its mid frame, then the next
					// digit starts in state 0.
					bufferStr.append( tempStr );
					numIndex++;
					// After the last digit, the index and offset are reset and the lift phase
					// begins.
					if( numIndex>=numStr.length() ){
						numIndex=0;
						numOffY=0;
						numState=2;
					}
				}
				break;
			case 2:
				//画消失
				numOffY+=10;
				if( numOffY>=60 ){
					numOffY=0;
					numState=0;
					bufferStr.delete( 0,bufferStr.length() );
					isShow=false;
				}
				break;
			}
		}
	}	

	/**
	 * Types 3, 28, 35 and 40 share the HP-loss strip and 27 shares the HP-gain strip; any other
	 * type keeps whichever set was assigned before. Flags 0 and 3 place the number 250 px from the
	 * right edge and flags 1 and 2 place it 250 px from the left; the MP types 5 and 6 sit 50 px
	 * lower.
	 */
	public void setNumber(int flag,int type,String str){
		//type(3:掉血,4:加血,5:掉蓝,6:加蓝)
		switch( type ){
		case 3:
		case 28:
		case 35:
		case 40:
			imgNumNormal=imgFightLowerHpNum;
			imgNumMid=imgFightLowerHpNumMid;
			imgNumBig=imgFightLowerHpNumBig;
			break;
		case 4:
		case 27:
			imgNumNormal=imgFightAddHpNum;
			imgNumMid=imgFightAddHpNumMid;
			imgNumBig=imgFightAddHpNumBig;
			break;
		case 5:
			imgNumNormal=imgFightLowerMpNum;
			imgNumMid=imgFightLowerMpNumMid;
			imgNumBig=imgFightLowerMpNumBig;
			break;
		case 6:
			imgNumNormal=imgFightAddMpNum;
			imgNumMid=imgFightAddMpNumMid;
			imgNumBig=imgFightAddMpNumBig;
			break;
		}
		this.numStr=str;
		numState=0;
		numIndex=0;
		numCount=0;
		numOffY=0;
		switch( flag ){
		case 0:
		case 3:
			numX=ICanvas.ScreenWidth-250;
			numY=ICanvas.ScreenHeight-350;
			break;
		case 1:
		case 2:
			numX=250;
			numY=ICanvas.ScreenHeight-350;
			break;
		}
		if( type==5 || type==6 ){
			numY+=50;
		}
		isShow=true;
	}

	/**
	 * Returns true while the animation is still running and false once draw has hidden it.
	 */
	public boolean isShowOver(){
		return isShow;
	} 

}
