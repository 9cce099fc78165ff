package list;

import cXML.node;

import java.util.List;

/**
 * Les éléments dont on peut évaluer la place dans la page.
 */
public class listeDesNodesEvalPlacement
{
	private static final List<String> noms=List.of("text:p","text:h","text:list","table:table");

	public static boolean isPlacement(node nod)
	{
		return noms.contains(nod.getNomElt());
	}
}
