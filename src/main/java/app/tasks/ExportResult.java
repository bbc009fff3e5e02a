package app.tasks;

/** Export result being built: processed inputs (a), audio/video mime types (g, n), optimization result (p). */
public class ExportResult {
    public final l4.J_2 a = new l4.J_2();
    public String g;
    public String n;
    public int p;
}
