/*
 * Skill entry that reuses the equipment base type, marked by equipKind 3, and adds cooldown, cost,
 * learning and unlock fields.
 */
package Business;

public class Skill extends IEquip {
	public byte skillType = -1;
	public byte skillIndex = -1;
	//技能的CD时间
	public short freetime = 0;
	public short freetime_temp = 0;
	public short freetimeCD = 0;
	public short consumeMagic = -1;
	public byte	studyLevel = -1;
	public String	skillImageIndex = "";
	public byte openType = -1;
	public byte studed = -1;
	public byte tianFu = -1;
	public byte zhuanJing = -1;//专精
	public byte mianFei = -1; 
	public int openZuanshi = 0;
	public int dialogType = -1;
	public Skill(){
		equipKind = 3;
	}
	@Override
	public Skill clone()
	{
		// Copies only the base fields and skillType; every other skill field in the copy keeps its
		// initial default, such as freetime 0 and studyLevel -1.
		Skill newSkill =new Skill();
		newSkill.EquipName =EquipName;
		newSkill.EquipDescribe=EquipDescribe;
		newSkill.EquipUID=EquipUID;
		newSkill.ImageID=ImageID;
		newSkill.Price=Price;
		newSkill.skillType=skillType;
		return newSkill;
	}
}
