package unnamed;

/** The crop screen's advice when a shenlun answer is photographed: none beyond the guides. */
public class OcrQuestionCaptureConfig extends AnswerCaptureConfig {
}
