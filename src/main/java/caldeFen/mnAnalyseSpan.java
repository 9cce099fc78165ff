/*
 * Builds a new submenu on each call, labelled and given an icon loaded from the classpath, holding
 * two entries with the Oui action above the Non action.
 */
package caldeFen;

import action.actEvalFormatageDirectNon;
import action.actEvalFormatageDirectOui;

import fenetres.create;

import javax.swing.ImageIcon;
import javax.swing.JMenu;

public class mnAnalyseSpan {
    public static JMenu menu (){
        JMenu mnAnalyseStyle = new JMenu("Evaluer le formatage direct");
        mnAnalyseStyle.setIcon(new ImageIcon(create.class.getResource("/resources/evaluerspanmini.png")));
        mnAnalyseStyle.add(new actEvalFormatageDirectOui());
        mnAnalyseStyle.add(new actEvalFormatageDirectNon());
        return mnAnalyseStyle;
    }
}
