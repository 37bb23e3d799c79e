package Business;

public class BuffMsg
{
	/**
	 * -1 means no buff type is set; the comment lists the set values.
	 */
	public byte buffType = -1;	// 0:xuanyun 1:mianyi  2:huibao
	public int buffMemberID;	// 该属性影响对象
	public int leftEnergy;		// 战后能量值
	public int leftHp;			// 战后生命值
}
