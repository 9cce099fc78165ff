package list;

import cXML.node;

import java.util.List;

/**
 * Les éléments dont on analyse le formatage direct.
 */
public class listeDesNodesAnalyseStyle
{
	private static final List<String> noms=List.of("text:p","text:h","text:span");

	public static boolean isAnalyseStyle(node nod)
	{
		return noms.contains(nod.getNomElt());
	}
}
