package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Rules for the ATS score: lowercase action verbs a bullet may start with, and the pattern of a
 * bullet that carries a number (a percentage, an amount or a count).
 */
public final class ResumeRules {

    public static final List actionVerbs = Arrays.asList("achiev", "analyz", "architect", "automat",
            "built", "build", "collaborat", "creat", "cut", "deliver", "design", "develop", "drove",
            "enhanc", "engineer", "establish", "implement", "improv", "increas", "integrat", "introduc",
            "launch", "led", "lead", "maintain", "manag", "mentor", "migrat", "optimiz", "reduc",
            "refactor", "resolv", "scal", "spearhead", "streamlin", "test", "wrote");

    public static final Pattern metricPattern = Pattern.compile(".*(\\d+\\s*(%|x\\b|k\\b|m\\b|\\+)|[$€£]\\s*\\d|\\d{2,}).*");

    private ResumeRules() {
    }
}
