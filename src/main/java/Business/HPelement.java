/*
 * Plain holder for a position, HP amount, type code and text.
 */
package Business;

public class HPelement {
	int x=0;
	int y=0;
	int HPnum=0;
	short Num=100;
	byte attackedType=-1;
	public String  fightString="";
}
