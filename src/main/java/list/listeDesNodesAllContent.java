package list;

import cXML.node;

import java.util.List;

/**
 * Les éléments dont on peut évaluer le contenu.
 */
public class listeDesNodesAllContent
{
	private static final List<String> noms=List.of("text:p","text:h","text:span");

	public static boolean isAllContent(node nod)
	{
		return noms.contains(nod.getNomElt());
	}
}
