/*
 * Holds one challenge-match entry: a streak count, a name, an achieve time and a head image loaded
 * from "/" + headFileName + ".png".
 */
package Business;

import javax.microedition.lcdui.Image;

public class ChallengeMatchPlayerInfo
{
	public int winningStreakNumber;// 连胜场数
	public String name;		// 名字
	public Image head;		// 人物头像
	public String headFileName;	// 头像文件名
	
	// 要求传入人形文件名
	public void initPlayerHead(String headFileName) {
		head = InitIMG.createImage("/" + headFileName + ".png");
	}

	public String achieveTime;
}
