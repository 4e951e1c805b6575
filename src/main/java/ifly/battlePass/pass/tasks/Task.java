/*
 * Holds one battle-pass task's identity (name, week, GUI material) together with a player's
 * progress toward a target count, and uses a cooldown to limit how often progress can be added.
 * Subclasses supply the description, the GUI and the loading and saving of their own config keys.
 * TaskRegister builds subclasses through the four-argument constructor, and PassStorage writes the
 * shared fields. PlayerInfoStorage clones the pass's template task for each player and then fills
 * in amount, completion time and the complete flag.
 */
package ifly.battlePass.pass.tasks;

import com.liba.gui.Gui;

import ifly.battlePass.pass.Week;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

/**
 * Абстрактный класс для создания задач
 */
@SuppressWarnings("ALL")
public abstract class Task implements Cloneable {
    String taskname;
    Week week;
    Material guiMaterial;
    int amount;
    /**
     * Target count: addAmount clamps amount to this value and marks the task complete when it is
     * reached.
     */
    int needle;
    boolean complete;
    int reward;
    /**
     * Millisecond epoch time of the last accepted addAmount call, and 0 until one happens.
     */
    long lastcompletetime;
    /**
     * Minimum milliseconds between accepted progress additions; the default of 0 lets every call
     * through.
     */
    long cooldown;

    /**
     * Task constructor
     * @param taskname String taskname
     * @param week Week week
     * @param guimaterial Material guiMaterial
     * @param needle int Amount of completion
     */
    public Task(String taskname, Week week, Material guimaterial, int needle){
        // createTask looks up exactly this (String, Week, Material, int) signature, so every
        // subclass must declare a matching constructor.
        this.taskname = taskname;
        this.week = week;
        guiMaterial = guimaterial;
        this.needle = needle;
    }

    /**
     * Получение описания задачи.
     * Используется в GUI
     * @return String description
     */
    public abstract String getDescription();

    //equals, hashcode, clone
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Task task = (Task) o;
        // Progress fields (amount, complete, reward, cooldown) are ignored, so a clone compares
        // equal to its template and to other players' clones.
        return Objects.equals(taskname, task.taskname) && Objects.equals(week, task.week) && guiMaterial == task.guiMaterial;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two methods
        // consistent.
        return Objects.hash(taskname, week, guiMaterial);
    }

    @Override
    public  Task clone() {
        try {
            // Object.clone copies the primitive fields and shares the Week and other references
            // with the template.
            return (Task) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public long getLastcompletetime() {
        return lastcompletetime;
    }

    public void setLastcompletetime(long lastcompletetime) {
        this.lastcompletetime = lastcompletetime;
    }

    public boolean isCooldown() {
        // True once at least cooldown ms have passed since the last accepted addition. For
        // example, with cooldown 60000 and last time 1000, this is true from 61000 onward.
        if (System.currentTimeMillis() - getLastcompletetime() >= cooldown){
            return true;
        } else {
            return false;
        }
    }

    public String getTaskname() {
        return taskname;
    }

    public void setTaskname(String taskname) {
        this.taskname = taskname;
    }

    /**
     * Прибавка выполнения задачи
     * @param count int
     */
    public void addAmount(int count){
        // Additions made while the cooldown is still running are dropped without notice.
        if (isCooldown()){
            // With needle 10 and amount 8, count 5 gives 13 ≥ 10, so the task completes and amount
            // clamps to 10. Count 1 instead gives 9, which leaves it incomplete.
            if (amount+count>=needle){
                setComplete(true);
                amount = needle;
            } else {
                amount+=count;
            }
            // The time is stamped on every accepted addition, not only on completion, so the
            // cooldown spaces out each increment.
            setLastcompletetime(System.currentTimeMillis());
        }
    }

    public Week getWeek() {
        return week;
    }

    public void setWeek(Week week) {
        this.week = week;
    }

    public Material getGuiMaterial() {
        return guiMaterial;
    }

    public void setGuiMaterial(Material guiMaterial) {
        this.guiMaterial = guiMaterial;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public int getNeedle() {
        return needle;
    }

    public void setNeedle(int needle) {
        this.needle = needle;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public long getCooldown() {
        return cooldown;
    }

    public void setCooldown(long cooldown) {
        this.cooldown = cooldown;
    }

    /**
     * В этом методе происходит загрузка конфигурации
     * @param section ConfigurationSection
     */
    public abstract void loadsection(ConfigurationSection section);

    /**
     * В этом методе происходит сохранение конфигурации
     * @param section ConfigurationSection
     */
    public abstract void savesection(ConfigurationSection section);
    public abstract Gui getGui();
}
