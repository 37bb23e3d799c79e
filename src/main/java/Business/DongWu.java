/*
 * Represents a sprite on the home scene: a strip image cut into FrameCount equal-width frames, or
 * a single still image when type is 3. Its x is a scene position, and it is drawn shifted by
 * GameHome.x_bg. playNextFrame advances the frame and hides type 0 and type 4 sprites when they
 * finish. moveDird steps the sprite speed pixels along moveDriction, and isCollission tests the
 * boxes of two visible sprites.
 */
package Business;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class DongWu
{
	public final static byte MOVE_UP = 0;
	public final static byte MOVE_LEFT = 1;
	public final static byte MOVE_DOWN = 2;
	public final static byte MOVE_RIGHT = 3;

	Image donghua = null;
	int x, y;
	boolean isDown, isLeft, isUp, isRight;
	boolean isplayover = false;
	int index = 0;
	int FrameCount = 0;
	int framew, frameh;
	byte moveDriction = MOVE_UP;
	byte type = 0;
	byte ID;
	boolean isplay = true;
	boolean isshow = true;
	int count = 0;
	int speed = 5;
	boolean isMove;

	public DongWu()
	{
	}

	public DongWu(Image i, int x, int y, byte t, int count)
	{
		donghua = i;
		this.x = x;
		this.y = y;
		type = t;
		// Type 3 skips the frame setup and leaves FrameCount at 0, which is safe because draw and
		// playNextFrame never divide by it for type 3.
		if (type != 3)
		{
			FrameCount = count;
			framew = donghua.getWidth() / FrameCount;
			frameh = donghua.getHeight();
			isshow = true;
			if (type == 0)
			{
				// Type 0 uses a fixed 65x65 box for collision, while draw still cuts its frames by
				// width / FrameCount.
				framew = 65;
				frameh = 65;
			}
			isplay = true;
			isplayover = false;
		}
		isMove = true;
	}

	void init(Image i, int x, int y, byte t, int count)
	{
		donghua = i;
		this.x = x;
		this.y = y;
		type = t;
		FrameCount = count;
		framew = donghua.getWidth() / FrameCount;
		frameh = donghua.getHeight();
		isshow = true;
		if (type == 0)
		{
			framew = 65;
			frameh = 65;
		}
		isplay = true;
		isplayover = false;
	}

	public static boolean isCollission(DongWu dw1, DongWu dw2, int offx, int offy)
	{
		if (dw1.isshow && dw2.isshow)
		{
			// offx and offy shift dw2's box, and the comparisons are strict, so touching edges
			// count as a hit; for example, dw1 at x 0 with width 65 meets dw2 at x 65.
			if (dw1.x + dw1.framew < dw2.x + offx
					|| dw1.x > dw2.x + offx + dw2.framew || dw1.y
					+ dw1.frameh < dw2.y + offy
					|| dw1.y > dw2.y + dw2.frameh + offy)
			{
				return false;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	void draw(Graphics g, int trans)
	{
		if(type == 0)
		{
			// The trans argument is always replaced: type 1 uses 2 (MIDP TRANS_MIRROR) unless it
			// is moving left, and type 2 uses 1 (TRANS_MIRROR_ROT180) when it is moving up.
			trans = 0;
		}
		else if(type == 1)
		{
			trans = moveDriction == MOVE_LEFT ? 0 : 2;
		}
		else if(type == 2)
		{
			trans = moveDriction == MOVE_UP ? 1 : 0;
		}
		else if(type == 3)
		{
			trans = 0;
		}
		else
		{
			trans = 0;
		}
		
		if (isshow)
		{
			if (type != 3)
			{
				g.drawRegion(donghua, index* donghua.getWidth()/FrameCount, 0, donghua.getWidth()/FrameCount, donghua.getHeight(), trans, x + GameHome.x_bg, y, 0);
			}
			else
			{
				g.drawImage(donghua, x + GameHome.x_bg, y,
						Graphics.LEFT | Graphics.TOP);
			}
		}
	}

	void playNextFrame(int t)
	{
		if (type != 3)
		{
			if (isplay)
			{
				// With FrameCount 4 the index cycles 0,1,2,3,0; a type 0 sprite stops and hides as
				// soon as the index reaches 2.
				index = (++index) % FrameCount;
				if ((type == 0) && (index == 2))
				{
					isplay = false;
					isplayover = true;
					isshow = false;
				}
				if (type == 4)
				{
					// A type 4 sprite hides after it has reached its last frame twice.
					if (index >= FrameCount - 1)
					{
						count++;
						if (count >= 2)
						{
							count = 0;
							isplay = false;
							isplayover = true;
							isshow = false;
						}
					}
				}

			}
		}
	}

	void setDir(byte d)
	{
		if (moveDriction != d)
		{
			moveDriction = d;
		}
	}

	void move(int dx, int dy)
	{
		if (isshow && isMove)
		{
			x += dx;
			y += dy;
		}
	}

	void moveDird()
	{
		if (type != 3)
		{
			switch (moveDriction)
			{
			case MOVE_UP:
				move(0, -speed);
				break;
			case MOVE_LEFT:
				move(-speed, 0);
				break;
			case MOVE_DOWN:
				move(0, speed);
				break;
			case MOVE_RIGHT:
				move(speed, 0);
				break;
			}
		}
	}

	void setSpeed(int speed)
	{
		this.speed = speed;
	}

	void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
}
