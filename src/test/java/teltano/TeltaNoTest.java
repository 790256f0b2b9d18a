/*
 * Drives the program through its real entry point and then inspects the window it opened, reading
 * controls by their position in the content pane. Each test calls start, which fills the shared
 * frame field, and the After method disposes that frame after every test. The tests check the
 * window's first layout, the dialog that the button opens, and how the label reacts to mouse
 * events.
 */
package teltano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class TeltaNoTest {

    private JFrame frame;

    @After
    public void dispose() {
        frame.dispose();
    }

    // Starts the program as a user does and takes the window that it opened.
    private void start() {
        TeltaNo.main(new String[0]);
        // If more than one frame is showing, the last one in the array is kept.
        for (Frame window : Frame.getFrames()) {
            if (window.isShowing()) {
                frame=(JFrame)window;
            }
        }
    }

    /**
     * Coordinates are relative to the content pane, so this returns the direct child that covers
     * the point, or the pane itself if none does.
     */
    private Component at(int x, int y) {
        return frame.getContentPane().getComponentAt(x, y);
    }

    @Test
    public void startOpensTheWindow() {
        // Counts the parts in the window at the moment that it is first shown.
        final int[] partsWhenShown={-1};
        AWTEventListener shown=event -> {
            Component changed=((HierarchyEvent)event).getChanged();
            // The sentinel of -1 makes only the first event in which a JFrame is showing get
            // recorded, so later hierarchy events cannot overwrite the count.
            if (partsWhenShown[0]<0&&changed instanceof JFrame&&changed.isShowing()) {
                partsWhenShown[0]=((JFrame)changed).getContentPane().getComponentCount();
            }
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(shown, AWTEvent.HIERARCHY_EVENT_MASK);
        start();
        // The listener is removed straight after start so that it does not stay registered for
        // other tests.
        Toolkit.getDefaultToolkit().removeAWTEventListener(shown);
        assertEquals(3, partsWhenShown[0]);
        assertEquals("Wow", frame.getTitle());
        assertEquals(500, frame.getWidth());
        assertFalse(frame.isResizable());
        assertEquals("OK", ((JButton)at(110,110)).getText());
    }

    @Test
    public void okShowsTheFieldsText() throws Exception {
        start();
        for (String text : new String[] {"hello", ""}) {
            ((JTextField)at(110,60)).setText(text);
            // invokeLater runs the click, and any dialog it shows, on the event thread, while this
            // thread goes on to poll for the dialog.
            SwingUtilities.invokeLater(((JButton)at(110,110))::doClick);
            JDialog dialog=null;
            // Checks every 100 ms, up to 100 times (about ten seconds), and stops as soon as a
            // showing dialog is found.
            for (int i=0;dialog==null&&i<100;i++) {
                Thread.sleep(100);
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog&&window.isShowing()) {
                        dialog=(JDialog)window;
                    }
                }
            }
            assertNotNull("no dialog", dialog);
            // The option pane is taken as the content pane's first child, and the empty-string
            // round checks that an empty field still gives an empty message.
            assertEquals(text, ((JOptionPane)dialog.getContentPane().getComponent(0)).getMessage());
            dialog.dispose();
        }
    }

    @Test
    public void labelFollowsTheMouse() {
        start();
        JLabel label=(JLabel)at(110,140);
        int[] ids={MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED,
            MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_EXITED};
        String[] texts={"Mouse entered", "Mouse pressed", "Mouse released", "Mouse clicked", "Mouse exited"};
        for (int i=0;i<ids.length;i++) {
            // The events go straight to the label at point (5,5) with a click count of 1, so the
            // order of ids sets the text expected at each step.
            label.dispatchEvent(new MouseEvent(label, ids[i], 0, 0, 5, 5, 1, false));
            assertEquals(texts[i], label.getText());
        }
    }
}
