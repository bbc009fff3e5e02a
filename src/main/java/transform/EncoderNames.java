package transform;

/** Sample MIME types the export's encoders produced (null while unknown). */
public class EncoderNames {
    public String audioMimeType;
    public String videoMimeType;
}
