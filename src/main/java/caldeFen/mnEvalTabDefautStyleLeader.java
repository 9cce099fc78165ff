/*
 * Creates a fresh submenu per call with a label, a classpath icon and two action entries, so
 * separate callers never share one menu instance.
 */
package caldeFen;

import action.actEvalTabDefautStyleLeaderNon;
import action.actEvalTabDefautStyleLeaderOui;

import fenetres.create;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class mnEvalTabDefautStyleLeader {

    public static JMenu menu (){
        JMenu mnEvalTabDefautStyleLeader = new JMenu("Evaluer les caractères par défaut de remplissage d'une tab.");
        mnEvalTabDefautStyleLeader.setIcon(new ImageIcon(create.class.getResource("/resources/evaltabstyleleadermini.png")));
        // Items appear in the order they are added, so swapping these two lines swaps the
        // positions of Oui and Non in the menu.
        mnEvalTabDefautStyleLeader.add(new actEvalTabDefautStyleLeaderOui());
        mnEvalTabDefautStyleLeader.add(new actEvalTabDefautStyleLeaderNon());
        return mnEvalTabDefautStyleLeader;
    }
}
