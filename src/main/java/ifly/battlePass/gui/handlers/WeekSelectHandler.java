/*
 * Callback that runs with the week picked in a week menu and returns a week.
 */
package ifly.battlePass.gui.handlers;

import ifly.battlePass.pass.Week;

@FunctionalInterface
public interface WeekSelectHandler {
    public Week onSelectWeek(Week week);
}
