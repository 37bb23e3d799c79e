/*
 * Keeps a shared, reference-counted cache of loaded images keyed by resource path, plus helpers
 * that release the images a character or hero wears and small byte and int conversion routines.
 * getImage returns the cached image for a path and raises its use count, or creates a new IImage
 * entry and appends it; clearImage undoes one such call and drops the entry once its count falls
 * to zero or below. The clearPlayer and clearHero methods rebuild the path strings from a
 * character's fields and call clearImage for each, so an image is released only if the rebuilt
 * path matches its cached path exactly. clearAllImage and clearEnemyImage ignore use counts and
 * drop entries outright.
 */
package Business;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.log;

public class InitIMG {
	/**
	 * Shared by every caller and searched linearly by path; getImage appends a path only after its
	 * search fails to find it.
	 */
	public static Vector iImageVector = new Vector(); //所有IImage对象的集合
	public static final int[] indispensabelChunk = {1229472850, 1347179589, 1951551059, 1229209940};
	/**
	 * The eight-byte PNG file signature.
	 */
	public static final int[] pngHeader = {137, 'P', 'N', 'G', 13, 10, 26, 10};
	public static final int[] pngIend = {0, 0, 0, 0, 'I', 'E', 'N', 'D', 174, 66, 96, 130};
	public static final int[] IHDR_4 = {3, 0, 0};
	
	private InitIMG() {}
	
	/**
	 * 通过图片名称获得图片对象
	 * 
	 * @param resPath，图片的路径
	 * @return Image，对应的Image对象
	 */
	public static Image getImage(String resPath) {
		// Paths are compared with equals, so "/a.png" and "a.png" are separate entries; a hit
		// raises the count and returns the stored image without loading again.
		for (int i = 0; i < iImageVector.size(); i++) { //查找是否在集合中已存在
			if (((IImage)iImageVector.elementAt(i)).resPath.equals(resPath)) {
				((IImage)iImageVector.elementAt(i)).useNum++;
				return ((IImage)iImageVector.elementAt(i)).image;
			}
		}
		
		// On a miss the new entry is appended, so the next call with the same path takes the
		// cached branch above.
		IImage iImage = new IImage(resPath);
		iImageVector.addElement(iImage);
		return iImage.image;
	}
	
	/**
	 * 清除一个指定的图片
	 * 
	 * @param resPath，指定图片的路径和名称
	 */
	public static void clearImage(String resPath) {		
		// Only the first matching entry is changed, and an unknown path does nothing.
		int i;
		for (i = 0; i < iImageVector.size(); i++) {
			if (((IImage)iImageVector.elementAt(i)).resPath.equals(resPath)) {
				((IImage)iImageVector.elementAt(i)).useNum--;
				if (((IImage)iImageVector.elementAt(i)).useNum <= 0) { //如果引用次数减为0，就在集合中清空，并把集合中的这个元素删除掉
					((IImage)iImageVector.elementAt(i)).image = null; //清空
					// Removing at index i is harmless here because the loop breaks right after and
					// never reads the shifted elements.
					iImageVector.removeElementAt(i); //删除
				}
				break;
			}
		}
	}
	
	/**
	 * 清除集合中的所有图片
	 * 
	 */
	public static void clearAllImage() {
		// The images are nulled before the vector is emptied, so an IImage still referenced
		// elsewhere no longer holds its bitmap.
		for (int i = 0; i < iImageVector.size(); i++) {
			((IImage)iImageVector.elementAt(i)).image = null; //清空
		}
		iImageVector.removeAllElements();
	}
	
	/**
	 * 清除怪物的图片
	 * 
	 */
	public static void clearEnemyImage() {
		for (int i = 0; i < iImageVector.size(); i++) {				
				// Use counts are ignored here: any path containing "enemy" anywhere, e.g.
				// "/enemy3.png", is removed even if other callers still use it.
				if (((IImage)iImageVector.elementAt(i)).resPath.indexOf("enemy") != -1) {
					((IImage)iImageVector.elementAt(i)).image = null; //清空
					iImageVector.removeElementAt(i); //删除
					i--; //删除后下标回退，避免漏掉后一个元素
				}
		}
	}	
	
	/**
	 * 清除玩家的图片
	 * 
	 * 
	 */
	public static void clearPlayerImage(Member player) {
		//省城
		if(player.type == 2){
			// Type 2 releases the monster image and two effect images, then also runs the else
			// branch below, because 2 is not 101.
			InitIMG.clearImage("/monster_" + player.ogmSex + ".png"); //清楚图片
			InitIMG.clearImage("/adtx.png"); //清楚图片
			InitIMG.clearImage("/wudi.png"); //清楚图片
		}
		if (player.type == 101) { //如果是,马怪物的话
			InitIMG.clearImage("/monster_" + player.ogmSex + ".png"); //清楚图片
		} else {
			// With ogmSex 1, ogmType 3 and yifu -1 the path is "/shen1_3.png"; with yifu 5 it is
			// "/shen1_5.png".
			if(player.yifu == -1)
			InitIMG.clearImage("/shen" + player.ogmSex + "_" + player.ogmType + ".png"); //清除衣服	
			else
			InitIMG.clearImage("/shen" + player.ogmSex + "_" + player.yifu + ".png");
			
			
			InitIMG.clearImage("/tou" + player.ogmSex + "_" + player.ogmType + ".png"); //清除头

			// isMa -1 means no mount; otherwise the mount-specific feet image and the mount's own
			// "/monster_" image are released.
			if (player.isMa == -1) {
				if(player.xiezi == -1)
					InitIMG.clearImage("/jiao" + player.ogmSex + "_" + player.ogmType + ".png"); //清除鞋子
				else
					InitIMG.clearImage("/jiao" + player.ogmSex + "_" + player.xiezi + ".png"); //清除鞋子
			} else {
				
				if(player.xiezi == -1)
					InitIMG.clearImage("/majiao" + player.ogmSex + "_" + player.ogmType + ".png"); //清除鞋子
				else
					InitIMG.clearImage("/majiao" + player.ogmSex + "_" + player.xiezi + ".png"); //清除鞋子
				
				InitIMG.clearImage("/monster_" + player.isMa + ".png"); //清楚图片
			}
			
			
			// A wuqiType of -1 skips both weapon images.
			if (player.wuqiType != -1) {
				InitIMG.clearImage("/wq" + player.wuqiType + "_" + player.wuqi + ".png"); //清除武器ani
				InitIMG.clearImage("/tx" + player.wuqiType + "_" + player.wuqi + ".png");
			}

		}
	}

	public static void clearPlayerMofa(Member player) {
		InitIMG.clearImage("/adtx.png"); //清楚图片
		InitIMG.clearImage("/wudi.png"); //清楚图片
		InitIMG.clearImage("/bianxing.png"); //清楚图片	
	}
	/**
	 * 清除英雄血玉上的图片
	 * 
	 * 
	 */
	public static void clearHeroImage(int eq[][],int sex) {
		// eq must have rows 0 to 5, and row 1 needs a second entry when eq[1][0] is non-negative,
		// which selects the mounted image set.
		if (eq[1][0] >= 0) { //如果,骑坐骑
			InitIMG.clearImage("/ma-" + eq[1][1] + ".png"); //清除坐骑
			InitIMG.clearImage("/ma-wq" + eq[0][0] + ".png"); //清除武器ani		
			if(eq[2][0] > 0) {
				// sex and the item id are joined as text around "3": sex 0 and eq[2][0] 12 give
				// "/ma-sex0312.png", while 0 or a negative id gives "/ma-sex030.png".
				InitIMG.clearImage("/ma-sex"+sex+"3"+eq[2][0]+".png");
			}
			else {
				InitIMG.clearImage("/ma-sex"+sex+"30"+".png");
			}
			if(eq[4][0] > 0) {
				InitIMG.clearImage("/ma-shou"+sex+"3"+eq[4][0]+".png");
			}
			else {
				InitIMG.clearImage("/ma-shou"+sex+"30"+".png");
			}
			if(eq[5][0] > 0) {
				InitIMG.clearImage("/ma-jiao"+sex+"3"+eq[5][0]+".png");
			}
			else {
				InitIMG.clearImage("/ma-jiao"+sex+"30"+".png");
			}			
		} else {
			// Outside the mounted branch, -1 in eq[0][0] skips the weapon.
			if(eq[0][0] != -1) {
				InitIMG.clearImage("/wq" + eq[0][0] + ".png"); //清除武器ani
			}
			if(eq[2][0] > 0) {
				InitIMG.clearImage("/sex"+sex+"3"+eq[2][0]+".png"); //清除衣服	
			}
			else {
				InitIMG.clearImage("/sex"+sex+"30"+".png");
			}
			if(eq[4][0] > 0) {
				InitIMG.clearImage("/shou"+sex+"3"+eq[4][0]+".png"); //清除手
			}
			else {
				InitIMG.clearImage("/shou"+sex+"30"+".png");
			}
			if(eq[5][0] > 0) {
				InitIMG.clearImage("/jiao"+sex+"3"+eq[5][0]+".png"); //清除鞋子
			}
			else {
				InitIMG.clearImage("/jiao"+sex+"30"+".png");
			}
		}
	}	
	
	/**
	 * 创建图片
	 * 
	 * @param src，图片路径/名称
	 * @return Image对象，失败时为null
	 */
	public static final Image createImage(String src) {
		Image image = null;
		try {
			// Any exception, such as a missing resource, is caught, so callers must handle a null
			// result; the log line appends the path right after the message.
			image = Image.createImage(src);
		}catch (Exception e) {
			e.printStackTrace();
			log.e("exception", e.toString()+src);
		}
		return image;
	}
	
	private static final Image createRealImage(String src) {
		return null;
	}
	
	/**
	 * 将一个int类型数转换为长度为4的byte数组，byte数组按大顺序排列
	 * 
	 * @param value，需要转换的int值
	 * @return byte数组，转换为byte数组后的结果
	 */
	public static byte[] int2ByteArr(int value) {
		byte[] byteArr = new byte[4];
		for (int i = 0; i < byteArr.length; i++) {
			// Big-endian: 0x12345678 gives {0x12, 0x34, 0x56, 0x78}, and -1 gives four bytes of
			// -1.
			byteArr[i] = (byte)(((value >> ((3 - i) * 8)) & 0xFF));
		}
		return byteArr;
	}

	/**
	 * 将一个byte数组转换为整数
	 * 
	 * @param arr，byte数组，按大顺序排列，最大长度为4
	 * @return 整数，转换后的整数
	 */
	public static int byteArr2Int(byte[] arr) {
		int[] pixelData = new int[4];
		// arr may hold at most 4 bytes, since a fifth gives a negative index; shorter arrays are
		// right-aligned, so the missing high bytes stay 0.
		for (int i = 0; i < arr.length; i++) { //将字节按无符号值靠右放入4位数组
			pixelData[i + 4 - arr.length] = arr[i];
			if (pixelData[i + 4 - arr.length] < 0) {
				// Adding 256 restores the unsigned value, e.g. byte -1 becomes 255.
				pixelData[i + 4 - arr.length] = arr[i] + 256;
			}
		}
		// Example: {1, (byte)0xFF} fills {0, 0, 1, 255} and yields 511; an empty array yields 0;
		// four bytes whose first is 0x80 or more give a negative int.
		return ((pixelData[0] << 24) | (pixelData[1] << 16) | (pixelData[2] << 8) | pixelData[3]);
	}

	/**
	 * 将一个int数组转换为byte数组，每个元素只保留低8位
	 * 
	 * @param arr
	 * @return byte[] 一个byte数组
	 */
	public static byte[] intArr2ByteArr(int[] arr) {
		byte[] bytes = new byte[arr.length];
		for (int i = 0; i < bytes.length; i++) {
			// The cast keeps only the low 8 bits: 300 becomes 44, and 255 becomes -1.
			bytes[i] = (byte)arr[i];
		}
		return bytes;
	}
}
