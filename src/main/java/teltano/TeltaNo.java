/*
 * Shows a fixed 500 by 500 window with a text field, an OK button and a label at absolute pixel
 * positions; closing it exits the program. The button echoes the field's text in a dialog, and
 * mouse events over the label overwrite its text with the event's name.
 */
package teltano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class TeltaNo {

    public static void main(String[] args) {
       JFrame frame=new JFrame();
       frame.setTitle("Wow");
       frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
       frame.setSize(500,500);
       frame.setResizable(false);
       frame.setLocationRelativeTo(null);
       final JButton button=new JButton("OK");
       frame.add(button);
       button.setBounds(100,100,90,30);
       final JLabel label=new JLabel("This is how mouse event works");
       // Without a layout manager, each component keeps the bounds set on it by hand.
       frame.setLayout(null);
       frame.add(label);
       label.setBounds(100,130,150,30);
       final JTextField textField=new JTextField();
       frame.add(textField);
       textField.setBounds(100,50,150,30);
       frame.setVisible(true);
        button.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // The text is read when the button fires, so the dialog shows what the field held
                // at press time; an empty field gives an empty message.
                String text=textField.getText();
                JOptionPane.showMessageDialog(null, text);
            }
        });
        label.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                label.setText("Mouse clicked");
            }

            @Override
            public void mouseEntered(MouseEvent evt) {
                label.setText("Mouse entered");
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                label.setText("Mouse exited");
            }

            @Override
            public void mousePressed(MouseEvent evt) {
                label.setText("Mouse pressed");
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                label.setText("Mouse released");
            }
        });
    }
    
}
