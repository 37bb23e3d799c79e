/*
 * Drives a daily question-and-answer panel fed by the server. cmd9000 opens it: it reads whether
 * the player may still answer, the step counters and the current question with its answer list,
 * loads the images and switches the canvas status to 62. Tapping an answer row records the index
 * and asks MainGame to send command 9001, whose body wte9001 writes. The reply in cmd9001 is
 * parked in the temp fields while showEffect plays a rising right/wrong and reward animation, and
 * only when that ends does tempData copy the parked question into the displayed one. igDisplays
 * draws either the finished message or the question and its choices each frame, then checks the
 * close button.
 */
package Business;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.AudioPlayer;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameQuestion extends ICanvas {
	private int ws=40;
	private int bgw=ws+569;
	private int bgh=416;

	/**
	 * Field initializers run once at construction, so the panel is centered on the ScreenWidth and
	 * ScreenHeight seen then; e.g. a 960×640 screen gives bgx = 480 - 304 = 176 and bgy = 320 -
	 * 208 = 112.
	 */
	private int bgx=ScreenWidth/2-bgw/2;
	private int bgy=ScreenHeight/2-bgh/2;
	
	private int infow=ws+524;
	private int infoh=92;
	private int infox=bgx+19;
	private int infoy=bgy+44;
	
	private int infow1=ws+524;
	private int infoh1=237;
	private int infox1=bgx+19;
	private int infoy1=bgy+152;
	
	private int infow2=ws+524;
	private int infoh2=146;
	private int infox2=bgx+19;
	private int infoy2=bgy+129;
	
	/**
	 * Top-left of the first answer row; each further row sits itemhs (53) pixels lower, and both
	 * drawing and the hit test in igPointerReleased rely on that pitch.
	 */
	private int itemx=infox1+19;
	private int itemy=infoy1+18;
	private int itemhs=53;
	
	private Image qBenriImg;
	private Image qCuoImg;
	private Image qDanaanImg;
	private Image qDanaliangImg;
	private Image qDouImg;
	private Image qDuiImg;
	private Image qQingxuanzeImg;
	private Image qShuziNum;
	private Image qWanchengguangImg;
	
	private Image qWancheng;
	
	private Image qBackBg;
	private Image qInfoBg;
	private Image qInfoBg1;
	private Image qInfoBg2;

	private Button qCloseBn;
	
	private Image qDaanBg;
	private Image qDaliangBg;
	
	//效果
	int sex=223;
	int sey=180;
	int ses=0;//所有效果的偏移
	/**
	 * While true, taps are ignored and igDisplays calls showEffect every frame; cmd9001 sets it
	 * and showEffect clears it once the animation has finished.
	 */
	boolean isShowEffect=false;
	
	//题目的id(服务器用)
	private int currentQuestionID;
	//题目数据
	private String currentQuestionInfomation;
	//答案的ID 服务端用
	private int[] answerListIDDatas;
	//答案列表消息
	private String[] answerListInfomationDatas;
	//            0答题完成 其他可以答题
	private byte isFinishFlag = 0;
	// 当前是第几题
	private int currentStep = 0;
	// 总共多少题
	private int countStep = 0;
	// 当前选中的 答案
	private int selectAnswerIndex = -1;
	// 临时存储 答题后获得的下一条数据
	private int tempAnswerDatas[];
	private String tempAnswerInfoDatas[];
	private int tempID = 0;
	private String tempInfomation = "";
	private int tempStep = 0;
	/**
	 * Besides holding the parked finish flag, this gates taps: answers are accepted only while it
	 * is 1, which cmd9000 sets for an unfinished day and each cmd9001 reply overwrites.
	 */
	private byte tempFinish = 0;
	/**
	 * Read from the 9001 reply; 0 shows the wrong mark and any other value the right mark.
	 */
	private byte answerRightOrWrong = 0;
	
	private int anwerMoneys = 0;

	public GameQuestion(MainCanvas theCanvas, MainGame theGame) {
		igMainCanvas = theCanvas;
		igMainGame = theGame;
	}

	/**
	 * 按下
	 */
	public void igPointerPressed(int x, int y) {
	}

	/**
	 * 放开
	 */
	public void igPointerReleased(int x, int y) {
		// Input is blocked during the animation so a second answer can't be sent before tempData
		// has swapped in the next question.
		if (!isShowEffect) {
			if (qCloseBn.isClickButton(x, y, (byte) 1)) {
				// 取消
			} else {
				if (tempFinish == 1) {// 可以做题
					if (answerListInfomationDatas != null) {
						for (int i = 0; i < answerListInfomationDatas.length; i++) {
							// Each row's hit box is 530×48 starting at itemy + 53*i, so the
							// 5-pixel gaps between rows select nothing; e.g. a tap 60 pixels below
							// itemy falls in row 1, which spans 53 to 101.
							if (MainCanvas.isClick(x, y, itemx, itemy + itemhs * i, 530, 48)) {
								selectAnswerIndex = i;
								// 向服务发送数据回答当前题目（目的：是可以取得下一题目）
								igMainGame.gameSendCmd(9001, true);
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 拖动
	 */
	public void igPointerDragged(int x, int y) {
	}

	/**
	 * 读取数据
	 */
	public boolean readData(int cmd2, DataInputStream is) throws IOException {
		return false;
	}

	/**
	 * writeData发送数据
	 */
	public boolean writeData(int cmd2, DataOutputStream os) throws IOException {
		return false;
	}

	public void igInit() {
		// Loading runs only while Image.isEmpty reports qBenriImg as empty, so repeated cmd9000
		// replies reuse the images already loaded.
		if(Image.isEmpty(qBenriImg)){
			//加载图片
			qBenriImg		=InitIMG.createImage("/question_benri.png");
			qCuoImg			=InitIMG.createImage("/question_cuo.png");
			qDanaanImg		=InitIMG.createImage("/question_daanan.png");
			qDanaliangImg	=InitIMG.createImage("/question_daanliang.png");
			qDouImg			=InitIMG.createImage("/question_dou.png");
			qDuiImg			=InitIMG.createImage("/question_dui.png");
			qQingxuanzeImg	=InitIMG.createImage("/question_qingxuanze.png");
			qShuziNum		=InitIMG.createImage("/question_shuzi.png");
			qWanchengguangImg=InitIMG.createImage("/question_wanchengguang.png");
			//9宫格图片
			qBackBg=Image.createPanelImg("bg_1.png",bgw,bgh);
			qInfoBg=Image.createPanelImg("bg_2.png",infow,infoh);
			qInfoBg1=Image.createPanelImg("bg_2.png",infow1,infoh1);
			qInfoBg2=Image.createPanelImg("bg_2.png",infow2,infoh2);
			//按钮
			qCloseBn=new Button(igMainCanvas.imgClose, 0);
			qDaanBg=Image.createPanelImg("/question_daanan.png",ws+490,0);
			qDaliangBg=Image.createPanelImg("/question_daanliang.png",ws+490,0);
			
			qWancheng = InitIMG.createImage("/pve_wancheng.png");
		}
	}

	/**
	 * Frees every image igInit loaded and drops the close button; igDisplays uses all of them, so
	 * igInit has to reload them before the panel is shown again.
	 */
	public void igClear() {
		qBenriImg.destroyImage();
		qCuoImg.destroyImage();
		qDanaanImg.destroyImage();
		qDanaliangImg.destroyImage();
		qDouImg.destroyImage();
		qDuiImg.destroyImage();
		qQingxuanzeImg.destroyImage();
		qShuziNum.destroyImage();
		qWanchengguangImg.destroyImage();
		qBackBg.destroyImage();
		qInfoBg.destroyImage();
		qInfoBg1.destroyImage();
		qInfoBg2.destroyImage();
		qCloseBn=null;
		qDaanBg.destroyImage();
		qDaliangBg.destroyImage();
		qWancheng.destroyImage();
	}

	public void igKeyPress(int keyCode) {
	}

	public void igKeyReleased(int keyCode) {
	}

	public void igDisplays() {
		// 背景
		igMainCanvas.drawTransparentBJ(graphics, 100);
		// 绘制背景和关闭按钮
		graphics.drawImage(qBackBg, bgx, bgy, Graphics.TOP | Graphics.LEFT);
		qCloseBn.draw(graphics, bgx + bgw - 10, bgy + 15);

		// A finish flag of 0 selects the finished view: the message panel, its decorations and a
		// character image beside the panel, instead of the question and choices.
		if (isFinishFlag == 0) {// 答完了
			graphics.drawImage(qInfoBg2, infox2,infoy2, Graphics.TOP|Graphics.LEFT);
			graphics.drawImage(qWanchengguangImg,ScreenWidth/2 , infoy2, Graphics.BOTTOM|Graphics.HCENTER);
			//编辑区
			igMainCanvas.newCutString.drawRowText(graphics, "您今日的攻略答题已完成，明天请记得来答题，我们明天见哦！",
					22, infox2 + 20, infoy2 + 15, infow2 - 40,
					infoh2, 20, 0xf5c97e,	0);
			graphics.drawImage(qWancheng,ScreenWidth / 2, infoy2+ 10, Graphics.BOTTOM | Graphics.HCENTER);
			
			graphics.drawImage(igMainCanvas.eYDGirl, bgx + bgw + 30, bgy + bgh, Graphics.RIGHT|Graphics.BOTTOM);
		} else {
			// 问题区
			graphics.drawImage(qInfoBg, infox, infoy, Graphics.TOP | Graphics.LEFT);
			// 选项
			graphics.drawImage(qInfoBg1, infox1, infoy1, Graphics.TOP | Graphics.LEFT);
			// 回答问题
			graphics.drawImage(qQingxuanzeImg, bgx + 35, infoy1,Graphics.LEFT| Graphics.VCENTER);
			// 信息
			// 编辑题目
			igMainCanvas.newCutString.drawRowText(graphics, "(" + currentStep+ ") " + currentQuestionInfomation,22, infox + 20, infoy + 15, infow - 40,
					infoh, 20, 0xf5c97e, 0);
			// 编辑答案
			if (answerListInfomationDatas != null) {
				// Each choice gets a background and a text row at the same 53-pixel pitch as the
				// hit test; the selected row uses the highlighted background and red text until
				// tempData resets selectAnswerIndex to -1.
				for (int i = 0; i < answerListInfomationDatas.length; i++) {
					if (selectAnswerIndex == i) {
						graphics.drawImage(qDaliangBg, itemx, itemy+itemhs*i,Graphics.TOP | Graphics.LEFT);
					}else{
						graphics.drawImage(qDaanBg, itemx, itemy+itemhs*i,Graphics.TOP | Graphics.LEFT);
					}
					igMainCanvas.newCutString.drawRowText(graphics, getABCD(i)+ answerListInfomationDatas[i], 20, itemx+18,
							itemy+itemhs*i+12, infow, infoh, 20,selectAnswerIndex == i ? 0XBB3208 : 0x1e0000);
				}
			}
		}
		graphics.drawImage(qBenriImg, bgx + 35, bgy + 15, Graphics.TOP | Graphics.LEFT);
		// The counter appears in both views, e.g. "3 / 10"; in the question view currentStep also
		// prefixes the question text.
		graphics.drawDepictRimFont(currentStep + " / " + countStep, bgx + 165,
				bgy + 18, 0, 16777215, 18, 20);
		
		// The effect is drawn after the panel so the marks float on top, and before the close
		// check, which may free the images, so nothing is drawn with them after they are
		// destroyed.
		if (isShowEffect) {
			showEffect(answerRightOrWrong);
		}
		
		// 按钮关闭事件
		listionToButton();
	}

	/**
	 * Draws one frame of the answer result: the mark, the qDouImg icon and the "+amount" digits,
	 * all at sey - ses. The sound plays on the first frame only, byte 12 for a right answer and 13
	 * otherwise. ses grows by 1 up to 3, by 2 up to 9, by 8 up to 25 and then by 10, giving
	 * 0,1,2,3,5,7,9,17,25,35,45,55: twelve frames, and the one at 55 calls tempData and ends the
	 * effect.
	 */
	public void showEffect(byte rightOrWrong) {
		// 显示对号或者错号
		if (rightOrWrong==0) {
			graphics.drawImage(qCuoImg, sex, sey-ses,Graphics.TOP|Graphics.LEFT);
		}else{
			graphics.drawImage(qDuiImg, sex, sey-ses,Graphics.TOP|Graphics.LEFT);
		}
		if (ses==0) {
			if (rightOrWrong==1) {
				AudioPlayer.getInstance().playAllClickSound((byte) 12);
			}else{
				AudioPlayer.getInstance().playAllClickSound((byte) 13);
			}
		}
		// 显示豆子
		graphics.drawImage(qDouImg, sex+90, sey-ses,Graphics.TOP|Graphics.LEFT);
		// 显示豆子数量
		igMainCanvas.drawJiaJianAllClip(graphics, qShuziNum, "+"+anwerMoneys, sex+170, sey-ses+10, 0);
		// 移动
		if (ses < 50) {
			if (ses < 3)
				ses+= 1;
			else if (ses < 9)
				ses+= 2;
			else if (ses < 20)
				ses+= 8;
			else
				ses+= 10;
		} else {
			tempData();
			isShowEffect=false;
		}
	}

	/**
	 * Gives the label prefix for the first four rows, A to D; any other index gets a placeholder
	 * prefix.
	 */
	private String getABCD(int i) {
		String s;
		switch (i) {
		case 0:
			s = "A、";
			break;
		case 1:
			s = "B、";
			break;
		case 2:
			s = "C、";
			break;
		case 3:
			s = "D、";
			break;
		default:
			s = "&、";
			break;
		}
		return s;
	}

	/**
	 * Once the close button's click effect has finished, frees the images and sets
	 * GAME_PLAY_status to 0, leaving this panel.
	 */
	public void listionToButton() {
		if (qCloseBn.isClickEffectEnd()) {
			qCloseBn.clickFinish();
			igClear();
			igMainCanvas.GAME_PLAY_status = 0;
		}
	}

	public void sendCmd() {
	}

	/************************************************************************************/
	/************************************************************************************/

	public void tempData() {
		// 把缓冲数据 放到正式数据库
		currentQuestionID = tempID;
		currentQuestionInfomation = tempInfomation;
		// currentStep advances only when another question follows; on the last reply tempFinish is
		// 0, so the counter keeps its last value while isFinishFlag becomes 0 and the finished
		// view appears.
		if (tempFinish == 1) {
			currentStep = tempStep;
		}
		answerListIDDatas = tempAnswerDatas;
		answerListInfomationDatas = tempAnswerInfoDatas;
		// Clearing the selection removes the highlight, so the new question starts with no row
		// chosen.
		selectAnswerIndex = -1;
		// 允许用户选择
		isFinishFlag = tempFinish;
	}

	/**
	 * Reads a status byte; on 0 it reads a finish byte, and when that is non-zero it reads step,
	 * total, question ID, question text, then a count followed by that many (answer ID, answer
	 * text) pairs, otherwise only step and total. A non-zero status instead reads a message into
	 * MainGame.gameInfo and sets isTiShi to 2 without changing GAME_PLAY_status.
	 */
	public void cmd9000(DataInputStream is) throws IOException {
		// 返回数据
		// 是否可以打开活动 byte 0=可以 其他=不可以（输出String）
		igMainGame.netStatus = is.readByte();
		if (igMainGame.netStatus == 0) {
			// 是否已经把题目全部做完 byte 0=已经做完 1=没做完
			isFinishFlag = is.readByte();
			// 用户可以正常做题
			if (isFinishFlag != 0) {
				// 当前第几题 int
				currentStep = is.readInt();
				// 总共多少题 int
				countStep = is.readInt();
				// 题目ID int
				currentQuestionID = is.readInt();
				// 题目信息 String
				currentQuestionInfomation = is.readUTF();
				// 后面N条数据 定义成一个集合list
				int answerListCount = is.readInt();
				// The lists are filled in locals and assigned only after the last pair is read, so
				// a failed read leaves the previous lists in place; a count of 0 gives empty
				// arrays and no rows.
				int[] answerListIDDatas_t = new int[answerListCount];
				String[] answerListInfomationDatas_t = new String[answerListCount];
				for (int i = 0; i < answerListCount; i++) {
					answerListIDDatas_t[i] = is.readInt();
					answerListInfomationDatas_t[i] = is.readUTF();
				}
				answerListIDDatas = answerListIDDatas_t;
				answerListInfomationDatas = answerListInfomationDatas_t;

				// 清空 用户选择项
				selectAnswerIndex = -1;
				// 允许用户选择
				tempFinish = 1;// 可以做题
			} else {
				// 玩家已经做完题的情况下
				// 当前第几题 int
				currentStep = is.readInt();
				// 总共多少题 int
				countStep = is.readInt();
			}
			// Images are loaded before the status switch, so the first igDisplays finds them
			// ready.
			igInit();
			igMainCanvas.GAME_PLAY_status = 62;
		} else {
			// 网络错误
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = is.readUTF();
		}
	}

	/**
	 * Writes the current question ID, then the ID at the chosen row; selectAnswerIndex must
	 * already hold a valid row, which igPointerReleased sets just before asking for the send.
	 */
	public void wte9001(DataOutputStream os) throws IOException {
		// 题目ID
		os.writeInt(currentQuestionID);
		// 答案ID
		os.writeInt(answerListIDDatas[selectAnswerIndex]);
	}

	/**
	 * Reads a status byte; on 0 it reads a right/wrong byte, the reward amount and the next finish
	 * byte, followed, when that is 1, by the next question in the same layout as cmd9000.
	 * Everything except countStep goes into the temp fields, so the current question stays on
	 * screen until the effect ends. A non-zero status is handled as in cmd9000.
	 */
	public void cmd9001(DataInputStream is) throws IOException {
		// 返回标示
		igMainGame.netStatus = is.readByte();
		if (igMainGame.netStatus == 0) {
			answerRightOrWrong = is.readByte();
			// 获得 豆子数
			anwerMoneys = is.readInt();
			// 是否已经把题目全部做完 byte 0=已经做完 1=没做完
			tempFinish = is.readByte();
			// 用户可以正常做题
			if (tempFinish == 1) {
				// 当前第几题 int
				tempStep = is.readInt();
				// 总共多少题 int
				countStep = is.readInt();
				// 题目ID int
				tempID = is.readInt();
				// 题目信息 String
				tempInfomation = is.readUTF();
				// 后面N条数据 定义成一个集合list
				int answerListCount = is.readInt();
				int[] answerListIDDatas_t = new int[answerListCount];
				String[] answerListInfomationDatas_t = new String[answerListCount];
				for (int i = 0; i < answerListCount; i++) {
					answerListIDDatas_t[i] = is.readInt();
					answerListInfomationDatas_t[i] = is.readUTF();
				}
				tempAnswerDatas = answerListIDDatas_t;
				tempAnswerInfoDatas = answerListInfomationDatas_t;
			}
			// 效果
			ses = 0;
			isShowEffect = true;
		} else {
			// 网络错误
			igMainCanvas.isTiShi = 2;
			MainGame.gameInfo = is.readUTF();
		}
	}
}
