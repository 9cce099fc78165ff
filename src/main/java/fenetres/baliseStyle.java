package fenetres;

/**
 * Le bloc de style HTML par lequel commencent les pages du panneau d'affichage.
 */
public class baliseStyle
{
	public static String balise()
	{
		return "<style>"
				+"body {font-family: sans-serif; font-size: 11pt;}"
				+"h1 {font-size: 14pt; color: #1f4e79;}"
				+"h2 {font-size: 12pt; color: #c00000;}"
				+"table {border: 1px solid #808080;}"
				+"th {text-align: left; background-color: #dde6f0; padding: 2px;}"
				+"td {padding: 2px;}"
				+"</style>";
	}
}
