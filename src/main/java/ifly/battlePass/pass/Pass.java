package ifly.battlePass.pass;

import ifly.battlePass.BattlePass;
import ifly.battlePass.pass.reward.Reward;
import ifly.battlePass.pass.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the pass definition (weeks, tasks, free and premium rewards) and a cache of per-player
 * progress keyed by player name.
 */
public class Pass {
    List<Week> weekList = new ArrayList<>();
    List<Task> taskList = new ArrayList<>();
    List<Reward> rewardList;
    List<Reward> premiumRewardList = new ArrayList<>();


    HashMap<String, PlayerInfo> playerInfo = new HashMap<>();

    boolean enable;

    public Pass() {
        rewardList = new ArrayList<>();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * Keeps every cached player's task list in step with the pass, each with a clone of a task of an
     * open week. Players loaded later get their tasks through checkPlayerTasks.
     */
    public void addTask(Task task) {
        taskList.add(task);
        if (task.getWeek().isEnable()) playerInfo.forEach((key, value) -> value.getTaskList().add(task.clone()));
    }

    public void removeTask(Task task) {
        taskList.remove(task);
        playerInfo.forEach((key, value) -> value.getTaskList().remove(task));
    }

    /**
     * Does nothing if the week is already open, so a repeated call never appends that week's tasks
     * twice. Each cached player gets clones, so progress is per player, with the progress saved while
     * the week was closed.
     */
    public void openWeek(Week week) {
        if (!week.isEnable()) {
            week.setEnable(true);
            playerInfo.forEach((key, value) -> {
                PlayerInfo saved = BattlePass.getPlugin().getPlayerInfoStorage().loadOne(key);
                value.getTaskList().addAll(getTaskList().stream().filter(f -> f.getWeek().equals(week)).map(f -> saved != null && saved.getTaskList().contains(f) ? saved.getTaskList().get(saved.getTaskList().indexOf(f)) : f.clone()).toList());
            });
        }
    }

    @Override
    public String toString() {
        return "Pass{" +
                "weekList=" + weekList +
                ", taskList=" + taskList.size() +
                ", rewardList=" + rewardList.size() +
                ", premiumRewardList=" + premiumRewardList.size() +
                ", playerInfo=" + playerInfo +
                ", enable=" + enable +
                '}';
    }

    /**
     * Does nothing for a week that is already closed. Cached players are saved first, so the week's
     * progress stays in their files.
     */
    public void closeWeek(Week week) {
        if (week.isEnable()) {
            week.setEnable(false);
            playerInfo.forEach((key, value) -> BattlePass.getPlugin().getPlayerInfoStorage().save(value, key));
            playerInfo.forEach((key, value) -> value.getTaskList().removeIf(f -> f.getWeek().equals(week)));

        }
    }

    /**
     * Returns the cached entry if there is one. Otherwise it loads from storage, or creates and
     * saves a fresh entry.
     */
    public PlayerInfo getPlayerInfoFromPlayerName(String playername) {
        if (playerInfo.get(playername) != null) {
            return playerInfo.get(playername);
        }
        PlayerInfo info = BattlePass.getPlugin().getPlayerInfoStorage().loadOne(playername);
        if (info == null) {
            info = new PlayerInfo();
            // Must be cached before checkPlayerTasks, which calls back into this method. Without
            // the entry the two calls would recurse without end.
            getPlayerInfo().put(playername, info);
            checkPlayerTasks(playername);
            BattlePass.getPlugin().getPlayerInfoStorage().save(info, playername);
            return info;

        }
        // Cached first for the same reason: checkPlayerTasks looks the player up again.
        getPlayerInfo().put(playername, info);
        checkPlayerTasks(playername);
        return info;
    }

    public List<Week> getWeekList() {
        return weekList;
    }

    public List<Task> getTaskList() {
        return taskList;
    }

    public List<Reward> getRewardList() {
        return rewardList;
    }

    public List<Reward> getPremiumRewardList() {
        return premiumRewardList;
    }

    public HashMap<String, PlayerInfo> getPlayerInfo() {
        return playerInfo;
    }

    /**
     * Returns tasks of enabled weeks, grouped in weekList order. Tasks are matched to weeks by
     * object identity.
     */
    public List<Task> getAvailableTaskList() {
        List<Task> tasks = new ArrayList<>();
        for (Week week : weekList) {
            if (week.isEnable()) {
                tasks.addAll(getTaskList().stream().filter(f -> f.getWeek() == week).toList());
            }
        }
        return tasks;
    }

    /**
     * Syncs the player's list with the available tasks. Missing tasks are added as clones so
     * progress is per player, and tasks no longer available are dropped. contains relies on
     * Task.equals.
     */
    public void checkPlayerTasks(String playername) {
        List<Task> availabletask = getAvailableTaskList();
        PlayerInfo pi = getPlayerInfoFromPlayerName(playername);
        for (Task task : availabletask) {
            if (!pi.getTaskList().contains(task)) {
                pi.getTaskList().add(task.clone());
            }
        }
        // Removing through the iterator avoids ConcurrentModificationException.
        for (Iterator<Task> iterator = pi.getTaskList().iterator(); iterator.hasNext();) {
            Task task = iterator.next();
            if (!availabletask.contains(task)) {
                iterator.remove();
            }
        }
    }
}
