// Stand-in for Play services' Cast module: a type its service interface names.
package task;

public interface TaskOptions {
}
