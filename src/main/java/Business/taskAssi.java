/*
 * Data record for a monster id and name, a type, and needed and current counts.
 */
package Business;

public class taskAssi {
	int monsterID;
	String monsterName;
	byte type;			//0人类型，1宠物类型	
	byte needNum;
	byte nowNum;
}
