/*
 * Turns Android touch and accelerometer input into game key events, and holds the virtual joystick
 * geometry and the shortcut button rectangles. onTouchEvent stores each touch as the joystick end
 * point, maps it through virtualKey, and forwards a key-down unless keyMode is KEYJIAN or
 * KEYZHONGLI. runSensor turns device tilt into d-pad presses, but only while keyMode is
 * KEYZHONGLI. logic moves the joystick knob toward the latest touch and keeps it within maxSize of
 * its origin. startAPP hands control to a separate mini-game package, and returnAPP(int) reports a
 * level back and closes the activity.
 */
package Business.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Console {

	public MIDlet midlet;
	public Context context;
	/**
	 * Shortcut action codes match the 1-based index into DATAKUAIJIE that getShortcutAnction
	 * returns.
	 */
	private static final byte SC_ACTION_1 = 0x01;
	private static final byte SC_ACTION_2 = 0x02;
	private static final byte SC_ACTION_3 = 0x03;
	private static final byte SC_ACTION_4 = 0x04;
	private static final byte SC_ACTION_5 = 0x05;
	private static final byte SC_ACTION_6 = 0x06;
	private static final byte SC_ACTION_7 = 0x07;
	private static final byte SC_ACTION_8 = 0x08;
	/**
	 * keyMode picks the input source: KEYZHONGLI enables the sensor handler, and both KEYJIAN and
	 * KEYZHONGLI stop onTouchEvent from forwarding key-downs.
	 */
	public final static byte KEYJIAN = 0x00;
	public final static byte KEYGAN = 0x01;
	public final static byte KEYZHONGLI = 0x02;
	public static byte keyMode = 0;
	/**
	 * Each of these toggles between 0 and 1, set by shortcut actions 4 and 8.
	 */
	public static byte keyNextLeft = 0;
	public static byte keyNextRight = 0;	
    public static final int RIGHT_KEY = -7;
    public static final int LEFT_KEY = -6;
	public Sensor sensor;
	public SensorManager sm;
	private SensorEventListener sensorListener;
	public int x, y, z;// 定义三个整型变量：X,Y,Z轴方向上的重力加速值，当然，也可以是三个浮点型
	public int sensor_state;
	private static final int CHANGE_SIZE = 50;
	/**
	 * Direction bit flags, so a diagonal is a sum of flags: KEY_RIGHT | KEY_UP is 6.
	 */
	private final static byte KEY_LEFT = 0x01;
	private final static byte KEY_RIGHT = 0x02;
	private final static byte KEY_UP = 0x04;
	private final static byte KEY_DOWN = 0x08;
	public static final	int VK_INVALID					= -1000;							//无效按键
	public static boolean isstartKJ=false;//是否开启快捷
	private int keytime = 0;
	public static final int DEFAULT_WIDTH = 480;
	public static final int DEFAULT_HEIGHT = 320;
	public static DialogShow ds;
	/**
	 * Side length in pixels of each square shortcut button tested in getShortcutAnction.
	 */
	int picSize = 64;
	/**
	 * Starts at -100, a value that no combination of KEY_ bits produces, until virtualJoyKey
	 * writes a direction.
	 */
	private byte dir = -100;
	private  byte olddir;
	private byte shortcutAnction = 0;
	public static final	byte SMALLGAME_LILIANG		= 11;											//力量小游戏
	public static final	byte SMALLGAME_NIANLI		= 12;											//念力小游戏
	public static final	byte SMALLGAME_TIZHI		= 13;											//体质小游戏
	public static final	byte SMALLGAME_MINJIE		= 14;											//敏捷小游戏
	public static final	byte SMALLGAME_SUDU			= 21;								//速度小游戏
	public final int STAND = 0;
	public final int SLEEP = 1;

	// 搖桿初始位置
	private double quanx = 15, quany = 300;
	/**
	 * The knob's top-left starts 34 px (61 - 27) past quanx/quany, at (49, 334). beginX/beginY
	 * keep that point as the fixed origin, and endX/endY hold the latest touch.
	 */
	private double yuanx = quanx +61-27 , yuany = quany+61-27;
	public float beginX = (float) yuanx, beginY = (float) yuany;
	private float endX = beginX, endY = beginY;
	/**
	 * Added to beginX/beginY to get the joystick centre for angles, and subtracted from the touch
	 * point in logic to get the knob's top-left.
	 */
	private int Rnum = 25;// 半徑
	private boolean isJoyKey = false; // 判断是否为操纵杆摇键
	private boolean isPointPressed = false;// 是否点击状态
	private int codeMove = -10000;
	public static final int[][] UDLRData = {
			{ 50, 275 },
			{ 50, 385 },
			{ 0, 330 },
			{ 99, 330 } };
	
	// 快捷键位置
	public static final int[][] DATAKUAIJIE = 
			{{20,2},{2,75},{40,145},{2,215},
					{Displayable.ScreenWidth-64-10,2},{Displayable.ScreenWidth-64,75},{Displayable.ScreenWidth-64-30,145},{Displayable.ScreenWidth-60,215},};

	StringBuffer sbf = new StringBuffer();
	int minx = 50;
	boolean isplayerup = false;
	int time = 0;
	/**
	 * Largest distance, in pixels, that logic lets the knob move from beginX/beginY.
	 */
	public static final int maxSize = 50;
	public static final int minSize = 10;
	public static final int speedyuan = 10;

	public Console(Context context, MIDlet midlet) {
		this.context = context;
		this.midlet = midlet;
		ds = new DialogShow(this);
	}

	public void LoadBitmap() { // 加载图片
		
	}

	private void displayAvailMemory() {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
		activityManager.getMemoryInfo(outInfo);

		// availMem is in bytes, so shifting right by 10 gives KiB. sbf is never cleared, so each
		// call logs every earlier line again.
		sbf.append("\n================" + "剩余内存:---->" + (outInfo.availMem >> 10)	+ "k");
		Log.i("++++++++++++++++++", sbf.toString());
	}

	public void makeToast(String str,boolean Ltime) { // 提示消息
		if (Ltime) {
			Toast.makeText(context, str, Toast.LENGTH_LONG).show();
		}else {
			Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Graphics.isSmallGame is set before the switch, so even MINJIE, SUDU and unknown types, which
	 * load nothing, still set the flag. LILIANG and NIANLI load the same package.
	 */
	public static void startAPP(int type,String[] data) { //进入小游戏
		Graphics.isSmallGame = true;
		switch (type) {
		case SMALLGAME_LILIANG:	
			MIDlet.dexManager.setCurrent("LiLiangGame.apk", data);
			break;
		case SMALLGAME_NIANLI:
			MIDlet.dexManager.setCurrent("LiLiangGame.apk", data);
			break;
		case SMALLGAME_TIZHI:
		{
			MIDlet.dexManager.setCurrent("LitteGamePhysical.apk", data);
			break;
		}
		case SMALLGAME_MINJIE:
			break;
		case SMALLGAME_SUDU:
			break;
		default:
			break;
		}
	}
	
	public void getAPP() { //获得小游戏信息

	}

	public void returnAPP() { //从小游戏返回

	}	
	
	public void returnAPP(int lilianglv) {
		// Sends the level as the "nowLevel" extra, then unregisters the accelerometer listener so
		// no readings arrive after the activity finishes.
		Intent addContactIntent = new Intent("com.moca.android.GETDATA");
		addContactIntent.putExtra("nowLevel", lilianglv);
		context.sendBroadcast(addContactIntent);
		if (sm != null && sensorListener != null) {
			sm.unregisterListener(sensorListener);
			sensorListener = null;
		}
		MIDlet.activity.finish();
	}

	// / 逻辑处理开始///////////////////////////////////////////////////////////////

	public void logic() {
		// The angle is taken from the joystick centre to the touch, with y pointing up, which is
		// why yuany below subtracts the sine. Example: touch at (200, 359) gives a knob at (175,
		// 334), 126 px right of the origin (49, 334). That is past maxSize, and the angle is 0°,
		// so the knob is placed at (99, 334).
		double angle = getAngle(beginX + Rnum, beginY + Rnum, (float)endX, (float)endY);
		double db = getRadian(angle);
		double thisy = Math.sin(db);
		double thisx = Math.cos(db);
		oldx = yuanx;
		oldy = yuany;
		yuanx = endX - Rnum;
		yuany = endY - Rnum;
		// Clamps when either axis offset or the straight-line distance reaches maxSize. The knob
		// is then put on the circle of radius maxSize in the touch direction.
		if ((Math.abs(yuanx - beginX) - maxSize >= 0)
				|| ((Math.abs(yuany - beginY) - maxSize >= 0) 
						|| (((Math.sqrt(Math.pow(yuanx - beginX, 2)+ Math.pow(yuany - beginY, 2)))) - maxSize >= 0))) {
		   yuanx = beginX + maxSize * thisx;
		   yuany = beginY - maxSize * thisy;
		}
	}

	/**
	 * Returns degrees in [0, 360), counter-clockwise from +x, with screen y flipped so up is
	 * positive. For example, a point 10 px straight below gives acos(0) = 90°, and since y < 0 the
	 * result is 270°. If the two points coincide, hyp is 0 and the result is NaN.
	 */
	public static double getAngle(float px1, float py1, float px2, float py2) {
		float x = px2 - px1;
		float y = py1 - py2;
		float hyp = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		float cos = x / hyp;
		float rad = (float) Math.acos(cos);
		float deg = (float) ((rad / Math.PI) * 180);
		if (y < 0) {
			deg = 360 - deg;
		}else if (y == 0 && x < 0) {
			deg = 180;
		}
		double ret = deg;
		return ret;
	}

	double oldx, oldy;
	public double getRadian(double degree) {
		double radian = (degree * Math.PI) / 180;
		return radian;
	}

	public void onDraw(Canvas canvas) {

	}

	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		
		return true;
	}

	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		
		return true;
	}

	/**
	 * endX/endY are updated on every action so logic follows the finger. Returning true consumes
	 * every event.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		
		int code = VK_INVALID;			//触屏按键编码
		endX = event.getX();
		endY = event.getY();
		code = virtualKey(event, x, y);
		
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A touch in the top-right corner (x > 750, y < 100) opens dialog 1. keytime is reset
			// right after its increment, so it is 0 again when this returns.
			if (x > 750 & y < 100){
				keytime++;
				DialogShow.onCreateDialog(1).show();							
				keytime=0;
			}
			
			if (keyMode !=KEYJIAN &keyMode !=KEYZHONGLI) {
				onKeyDown(code,null);
			}

		}
		return true;
	}

	// 根据摇杆角度计算方向
	private void virtualJoyKey(MotionEvent event, float endX, float endY) {
		double angle = getAngle(beginX + Rnum, beginY + Rnum, endX, endY);
		// Eight 45° sectors centred on the axes, with boundary angles going to the straight
		// directions: 22.5° counts as right and 30° as right plus up. A NaN angle matches no
		// sector, so dir keeps its previous value.
		if (angle >= 0 && angle <= 22.5 || (angle >= 337.5 && angle <= 360)) {
			dir = KEY_RIGHT;
		}
		if (angle > 22.5 && angle < 67.5) {
			dir = KEY_RIGHT | KEY_UP;
		}
		if (angle >= 67.5 && angle <= 112.5) {
			dir = KEY_UP;
		}
		if (angle > 112.5 && angle < 157.5) {
			dir = KEY_LEFT | KEY_UP;
		}
		if (angle >= 157.5 && angle <= 202.5) {
			dir = KEY_LEFT;
		}
		if (angle > 202.5 && angle < 247.5) {
			dir = KEY_DOWN | KEY_LEFT;
		}
		if (angle >= 247.5 && angle <= 292.5) {
			dir = KEY_DOWN;
		}
		if (angle > 292.5 && angle < 337.5) {
			dir = KEY_DOWN | KEY_RIGHT;
		}
	}

	public int virtualKey(MotionEvent event,  int x, int y) {
		return VK_INVALID;
	}

	public boolean onTrackballEvent(MotionEvent event) {
		return true;
	}

	/**
	 * Each call replaces the previously registered listener. Readings are used only while keyMode is KEYZHONGLI.
	 */
	public void runSensor() {
		if (sm != null && sensorListener != null) {
			sm.unregisterListener(sensorListener);
		}
		sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		SensorEventListener sel = new SensorEventListener() {

			public void onSensorChanged(SensorEvent event) {
				if (Console.keyMode == Console.KEYZHONGLI) {
					x = (int) event.values[SensorManager.DATA_X];
					y = (int) event.values[SensorManager.DATA_Y];
					z = (int) event.values[SensorManager.DATA_Z];
					// Readings with z between -5 and 0 keep the previous state, so small wobbles
					// near flat do not flip the mapping. The state starts as STAND (0).
					if (z > 0) {
						sensor_state = STAND;
					} else if (z < -5) {
						sensor_state = SLEEP;
					}

					switch (sensor_state) {
					case STAND: 
						// The ±3 thresholds are checked y before x, so each reading presses at
						// most one direction. SLEEP mirrors this mapping. A reading inside the
						// dead zone releases all four directions.
						if (y < -3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
						} else if (y > 3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
						} else if (x > 3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
						} else if (x < -3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
						} else {
							onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT, null);
							onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
							onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN, null);
							onKeyUp(KeyEvent.KEYCODE_DPAD_UP, null);
						}
						break;
					case SLEEP:
						if (y < -3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
						} else if (y > 3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
						} else if (x > 3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
						} else if (x < -3) {
							onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
						} else {
							onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT, null);
							onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
							onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN, null);
							onKeyUp(KeyEvent.KEYCODE_DPAD_UP, null);
						}
						break;

					default:
						break;
					}
				}
			}

			public void onAccuracyChanged(Sensor sensor, int accuracy) {
				// sensor 与 accuracy 在这里没有用到
			}
		};
		sensorListener = sel;
		sm.registerListener(sel, sensor, SensorManager.SENSOR_DELAY_GAME);
	}

	// 判断是否进入操纵杆区域
	private boolean isInJoystickArea(float endX, float endY) {
		// Measures from (beginX + 27, beginY + 27). Each axis test means |offset| <= 100, and with
		// the distance test the area is a circle of radius 100.
		if (Math.abs(endX - beginX - 27) - 50 <= 50
				&& Math.abs(endY - beginY - 27) - 50 <= 50
				&& Math.sqrt(Math.pow(endX - beginX - 27, 2)
						+ Math.pow(endY - beginY - 27, 2)) <= 100) {
			return true;
		}
		return false;
	}

	// 判断是否开始移动
	private boolean isStartMove(float endX, float endY) {
		// True only when both axis offsets are at least 10, so a drag that moves less than 10 px
		// vertically returns false however far it goes sideways.
		if (Math.abs(endX - beginX - 27) - 10 >= 0
				&& Math.abs(endY - beginY - 27) - 10 >= 0
				&& Math.sqrt(Math.pow(endX - beginX - 27, 2)
						+ Math.pow(endY - beginY - 27, 2)) >= 10) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the 1-based index of the last rectangle that strictly contains the point, or 0 if
	 * none does. For example, (30, 10) lies inside the first square (20..84, 2..66), so the result
	 * is 1.
	 */
	private int getShortcutAnction(float endX, float endY, int[][] data) {
		int shortanction = 0;
		for (int i = 0; i < data.length; i++) {
			if (endX > data[i][0] && endX < data[i][0] + picSize
					&& endY > data[i][1] && endY < data[i][1] + picSize) {
				shortanction = i + 1;
			}
		}
		return shortanction;
	}

	/**
	 * Always returns 0. Only actions 4 and 8 change state, flipping their toggle 0 → 1 → 0; the
	 * rest only log, and values outside 1..8 do nothing.
	 */
	private int setShortcutAnction(int shortanction) {
		int code=0;
		switch (shortanction) {
		case SC_ACTION_1 :Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_2 :Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_3 :Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_4 :keyNextLeft ++;if (keyNextLeft > 1) keyNextLeft = 0; Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_5 :Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_6 :Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_7 :Log.i("SC_ACTION", shortanction+"");  break;
		case SC_ACTION_8 :keyNextRight ++;if (keyNextRight > 1) keyNextRight = 0; Log.i("SC_ACTION", shortanction+"");  break;
		
		}
		return code;
	}

	// 逻辑处理结束
	private void keyEvent(int curDir, int action) {
		// Each set bit is handled on its own, so a diagonal sends two key events. ACTION_MOVE is
		// treated like ACTION_DOWN, so a held drag keeps pressing the key, and other actions send
		// nothing.
		if ((curDir & KEY_LEFT) == KEY_LEFT) {
			switch (action) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
				onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
				break;
			case MotionEvent.ACTION_UP:
				onKeyUp(KeyEvent.KEYCODE_DPAD_LEFT, null);
				break;
			}
		}

		if ((curDir & KEY_RIGHT) == KEY_RIGHT) {
			switch (action) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
				onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
				break;
			case MotionEvent.ACTION_UP:
				onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, null);
				break;
			}
		}
		if ((curDir & KEY_UP) == KEY_UP) {
			switch (action) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
				onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
				break;
			case MotionEvent.ACTION_UP:
				onKeyUp(KeyEvent.KEYCODE_DPAD_UP, null);
				break;
			}
		}
		if ((curDir & KEY_DOWN) == KEY_DOWN) {
			switch (action) {
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_DOWN:
				onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
				break;
			case MotionEvent.ACTION_UP:
				onKeyUp(KeyEvent.KEYCODE_DPAD_DOWN, null);
				break;
			}
		}
	}

	// 移动搖桿位置
	public void translate(int x, int y) {

	}
	
}
