/*
 * Keeps a static map from task class simple names to their metadata and builds task instances from
 * it by reflection. registerTask fills the map, and createTask looks names up in it.
 * PassStorage.savePass writes getClass().getSimpleName() as each task's "type", which is the same
 * key used here. A task class therefore has to be registered before loadPass reads tasks of that
 * type.
 */
package ifly.battlePass.pass.tasks;

import ifly.battlePass.pass.Week;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

/**
 * Регистратор задач
 */
public class TaskRegister {
    /**
     * Keyed by simple name, so registering two classes with the same simple name keeps only the
     * later one.
     */
    private static Map<String, TaskStruct> classMap = new HashMap<>();
    public static void registerTask(Class<? extends Task> task, String title, Material material, String[] description){
        // TaskStruct takes (task, material, title, description), which is a different order from
        // this method's parameters.
        classMap.put(task.getSimpleName(), new TaskStruct(task, material, title, description));
    }

    /**
     * Ищет в HashMap задачу и создаёт задачу исходя из указанных данных
     * @param name String
     * @param taskname String
     * @param week Week
     * @param material Material
     * @param needle int
     * @return Task
     */
    public static Task createTask(String name, String taskname, Week week, Material material, int needle){
        TaskStruct struct = classMap.get(name);
        // An unknown name and a struct holding no class both fall through to the same exception.
        Class<? extends Task> task = struct == null ? null : struct.getTask();
        if (task == null) {
            throw new RuntimeException("Task" + name + " not found");
        }

        try {
            // Получаем конструктор с нужными параметрами и создаем экземпляр
            Constructor<? extends Task> constructor = task.getDeclaredConstructor(String.class, Week.class, Material.class, int.class);
            return constructor.newInstance(taskname, week, material, needle);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Constructor not found for task " + name, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access constructor for task " + name, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to instantiate task " + name + ". Is it abstract?", e);
        } catch (InvocationTargetException e) {
            // Passes on the constructor's own exception as the cause rather than the reflection
            // wrapper.
            throw new RuntimeException("Exception inside constructor of task " + name, e.getCause());
        }
    }

    public static Map<String, TaskStruct> getClassMap() {
        // Returns the live map, so changes made by callers change the registry itself.
        return classMap;
    }
}
