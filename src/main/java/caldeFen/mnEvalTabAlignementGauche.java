/*
 * Assembles a submenu whose two items come from the Oui and Non actions, added in that order so
 * Oui is shown on top.
 */
package caldeFen;

import action.actEvalTabAlignementGaucheNon;
import action.actEvalTabAlignementGaucheOui;

import fenetres.create;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class mnEvalTabAlignementGauche {

    public static JMenu menu (){
        JMenu mnEvalTabAlignementGauche = new JMenu("Evaluer l'agniment à gauche d'une tab.");
        // With the leading slash, the icon path is resolved from the classpath root rather than
        // from the package of create.
        mnEvalTabAlignementGauche.setIcon(new ImageIcon(create.class.getResource("/resources/evaltabalgngauchemini.png")));
        mnEvalTabAlignementGauche.add(new actEvalTabAlignementGaucheOui());
        mnEvalTabAlignementGauche.add(new actEvalTabAlignementGaucheNon());
        return mnEvalTabAlignementGauche;
    }
}
