/*
 * Describes one socket of an item: getColorRight is true only when a gem and a socket colour are
 * both set and that colour appears in the gem's eGemRightColorDatas; otherwise it is false.
 */
package Business;

public class EquipHole
{
	public Goods eHoleGem;					// 道具
	public int eHoleUID = 0;				// 道具UID
	public byte eHoleCoror = -1; 			// 色彩值,待镶嵌宝石 
	public byte eHoleSetGem = 0; 			// 镶嵌未升级宝石
	public byte eHoleHaveGem = 0; 			// 镶嵌升级后宝石
	public byte eHoleLocked = 0; 			// 锁孔状态：0已开启，1已打开未镶嵌宝石，2未打开
	
	
	public boolean getColorRight()
	{
		if(this.eHoleGem != null && this.eHoleCoror != -1 && this.eHoleGem.eGemRightColorDatas != null)
		{
			for(int i = 0; i < this.eHoleGem.eGemRightColorDatas.length; i++)
			{
				if(this.eHoleCoror == this.eHoleGem.eGemRightColorDatas[i])
				{
					return true;
				}
			}
		}
		return false;
	}
}
