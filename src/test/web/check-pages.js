// Opens each bundled page in headless Chromium with stand-ins for the Android bridges, runs the
// functions the native code evaluates and checks the bridge calls and payloads the native code reads.
// Run: node --experimental-websocket src/test/web/check-pages.js   (needs node >= 20 and chromium)
const http = require('http'), fs = require('fs'), path = require('path'), { spawn } = require('child_process'), os = require('os');
const MAIN = path.resolve(__dirname, '../../main'), ASSETS = path.join(MAIN, 'assets');
const read = (f) => fs.readFileSync(path.join(MAIN, f), 'utf8'), data = (f) => JSON.parse(read('assets/data/' + f));
const methods = (f) => [...read('java/unnamed/' + f).matchAll(/@JavascriptInterface\s+public\s+\w+\s+(\w+)\(/g)].map((m) => m[1]);
let failures = 0;
const ok = (cond, what) => { if (!cond) { failures++; console.log('FAIL ' + what); } };

// The stand-in records every call; its method names come from the Java bridge classes.
const bridge = (names, returns) => `window.__calls = [];
for (const [name, list] of Object.entries(${JSON.stringify(names)})) {
  const b = window[name] = {};
  for (const m of list) b[m] = function () { __calls.push({ m, a: [...arguments] }); const r = (${returns})[m]; return typeof r === 'function' ? r(...arguments) : r; };
}`;
const MAIN_RET = `{ getPrimaryLanguage: 'python', getDefaultZoomPercent: 60, isRecording: false, saveProjectCode: true,
  getProjectData: (id) => JSON.stringify({ '': id, name: 'Demo', category: 'language', subLanguage: 'javascript', code: 'console.log(1)', createdAt: 0, updatedAt: 0 }) }`;
const SOLVER_RET = `{ isJavaCompilerAvailable: false, runJavaNative: () => JSON.stringify([{ passed: false, error: 'no compiler', output: null }]) }`;

async function main() {
  const server = http.createServer((q, r) => fs.readFile(path.join(ASSETS, new URL(q.url, 'http://h').pathname.replace(/^\/assets\//, '')),
    (e, d) => { r.writeHead(e ? 404 : 200, { 'Content-Type': /\.html$/.test(q.url.split('#')[0]) ? 'text/html' : 'application/json' }); r.end(d); }));
  await new Promise((res) => server.listen(0, '127.0.0.1', res));
  const base = 'http://127.0.0.1:' + server.address().port + '/assets/';
  const profile = fs.mkdtempSync(path.join(os.tmpdir(), 'chromium-'));
  const chrome = spawn('chromium', ['--headless', '--no-sandbox', '--disable-gpu', '--no-first-run', '--disable-background-networking',
    '--disable-component-update', '--disable-sync', '--allow-file-access-from-files', '--remote-debugging-port=0', '--user-data-dir=' + profile, 'about:blank']);
  const port = await new Promise((res) => chrome.stderr.on('data', (d) => { const m = /ws:\/\/[^:]+:(\d+)/.exec(d); if (m) res(m[1]); }));
  try {
    await run(base, port);
  } finally {
    chrome.kill();
    server.close();
  }
  console.log(failures ? failures + ' check(s) failed' : 'all page checks passed');
  process.exit(failures ? 1 : 0);
}

async function page(port, url, script) {
  const t = await (await fetch('http://127.0.0.1:' + port + '/json/new?about:blank', { method: 'PUT' })).json();
  const ws = new WebSocket(t.webSocketDebuggerUrl), wait = {};
  let id = 0;
  ws.onmessage = (m) => { const d = JSON.parse(m.data); if (wait[d.id]) wait[d.id](d); };
  await new Promise((res) => (ws.onopen = res));
  const send = (method, params = {}) => new Promise((res, rej) => {
    wait[++id] = (d) => (d.error ? rej(new Error(method + ': ' + d.error.message)) : res(d.result));
    ws.send(JSON.stringify({ id, method, params }));
  });
  const ev = async (expr) => {
    const r = await send('Runtime.evaluate', { expression: expr, awaitPromise: true, returnByValue: true });
    if (r.exceptionDetails) throw new Error(expr + ' -> ' + (r.exceptionDetails.exception || {}).description);
    return r.result.value;
  };
  const until = async (expr, what) => {
    for (let i = 0; i < 100; i++) { if (await ev(expr).catch(() => false)) return true; await new Promise((r) => setTimeout(r, 50)); }
    ok(false, what + ' (waited for ' + expr + ')');
  };
  const calls = async (m) => (await ev('__calls')).filter((c) => c.m === m).map((c) => c.a);
  const last = async (m) => (await calls(m)).pop();
  await send('Page.enable');
  await send('Page.addScriptToEvaluateOnNewDocument', { source: script });
  await send('Page.navigate', { url });
  return { ev, until, calls, last, close: () => ws.close() };
}

async function run(base, port) {
  const webApp = methods('WebAppBridge.java'), game = methods('GameBridge.java'), solver = methods('JavaCompilerBridge.java');
  const paths = data('visualization-paths.json'), viz = data('visualizations-metadata.json'), sims = data('simulations-metadata.json');

  // Visualizations: every id with a page path steps to its end with narration and state payloads.
  let p = await page(port, base + 'index.html#bubble-sort', bridge({ DSAlgoBridge: webApp }, MAIN_RET));
  await p.until('__calls.some(c => c.m === "onRouteReady")', 'visualization route ready');
  console.log(await p.ev('location.href + " " + typeof __calls + " " + document.title'));
  const flows = JSON.parse((await p.last('onFlowsReady'))[0]);
  ok(flows.length > 1 && flows.every((f) => typeof f.name === 'string' && typeof f.selected === 'boolean'), 'onFlowsReady [{name, selected}]');
  ok(JSON.parse((await p.last('onParamsReady'))[0]).every((f) => f.name && f.type && f.label), 'onParamsReady fields');
  await p.ev(`setGameState(120, '["merge-sort"]', '[]', 40, 1, 0, '[]'); setVisualizationSpeed(2500); setNarrationEnabled(false)`);
  for (const id of Object.keys(paths)) {
    ok(viz[id] && paths[id] === 'index.html#' + id, 'path and metadata for ' + id);
    await p.ev(`location.hash = ${JSON.stringify(id)}`);
    await p.until(`document.getElementById('title').textContent === ${JSON.stringify(viz[id].name)}`, 'title of ' + id);
    await p.ev('stepVisualization(); stepVisualization(); stepBackVisualization(); playVisualization()');
    await p.until('__calls.filter(c => c.m === "onControlState").map(c => JSON.parse(c.a[0])).some(s => s.total > 0 && s.step === s.total && s.pauseDisabled)', id + ' plays to its end');
    const s = JSON.parse((await p.last('onControlState'))[0]);
    ok(typeof s.narration === 'string' && s.narration && Array.isArray(s.chips) && s.isVisualizerOpen === true, id + ' state payload');
    await p.ev('completeCurrentGameTopic()');
    const g = JSON.parse((await p.last('onGameUpdate'))[0]);
    ok(Number.isInteger(g.xp) && Number.isInteger(g.level) && g.completed.includes(id), 'onGameUpdate for ' + id);
  }
  await p.ev(`pauseVisualization(); resetVisualization(); clickPlaybackButton('step'); selectFlow(2); applyExtraParams({'size':'5'})`);
  ok((await p.ev('document.querySelectorAll(".bar").length')) === 5, 'applyExtraParams size');
  ok(/steps/.test(await p.ev('runOperation("run", [9, 4, 7], {target: 4})')), 'runOperation message');
  await p.ev(`setNarrationSettings({}); setNarrationTextEnabled(true); setPrimaryLanguage('java'); setShowCodeEnabled(true);
    setEditorTheme('dracula'); setEditorFontSize(15); setEditorLineWrap(true); setVisualizerZoom(80); injectAppHideStyles();
    setProjectCodeVisualizationSpeed(1800); narrationDone(); stopPlayback(); stopRecording(); window.dispatchEvent(new Event('resize'));
    document.getElementById('infoBtn').click()`);
  ok(/class Solution/.test(await p.ev('document.getElementById("codeText").textContent')), 'code panel shows the solution');
  const info = JSON.parse((await p.last('onInfoReady'))[0]);
  ok(info.title && info.examples[0].input && info.approach.length && info.timeComplexity && info.spaceComplexity, 'onInfoReady payload');

  // Simulations: each command the data names answers with a message.
  for (const sim of sims) {
    await p.ev(`location.hash = ${JSON.stringify(sim.id)}`);
    await p.until(`document.getElementById('title').textContent === ${JSON.stringify(sim.name)}`, 'simulation ' + sim.id);
    for (const c of sim.commands) {
      const msg = await p.ev(`runSimulationCommand(${JSON.stringify(c.name)}, {value: '7'})`);
      ok(typeof msg === 'string' && !/Unknown|empty/.test(msg), sim.id + ' ' + c.name + ': ' + msg);
    }
    await p.ev('runSimulationCommand("reset-simulation", {}); playSimulation()');
    await p.until('document.querySelectorAll(".box").length > 0', sim.id + ' plays its scenario');
    await p.ev('pauseSimulation(); clearHighlights(); stopSimulation()');
  }

  // Project sandbox.
  await p.ev('location.hash = "project-sandbox?id=7"');
  await p.until('aceEditor.getValue() === "console.log(1)"', 'sandbox loads the project');
  ok((await p.last('getProjectData'))[0] === 7 && (await p.last('onProjectCategoryLoaded'))[0] === 'language', 'sandbox project calls');
  await p.ev(`aceEditor.setValue('for (let i = 0; i < 3; i++) {\\n    console.log(i);\\n}', 1); aceEditor.selectAll(); aceEditor.getSelectedText();
    aceEditor.undo(); aceEditor.redo(); aceEditor.execCommand('find'); aceEditor.resize(true); aceEditor.navigateLeft(1);
    if(window.aceEditor){var e=window.aceEditor,s=e.getSelectedText();e.insert("("+s+")");if(!s)e.navigateLeft(1);e.focus();}
    aceEditor.setValue('for (let i = 0; i < 3; i++) {\\n    console.log(i);\\n}', 1); toggleSandboxVisualizer(); runSandboxCode()`);
  ok(JSON.parse((await p.last('onSandboxSummaryReady'))[0]).lines === 3, 'onSandboxSummaryReady');
  ok((await p.last('onSandboxStepRendered'))[0] === '0\n1\n2', 'onSandboxStepRendered');
  ok(JSON.parse((await p.last('onControlState'))[0]).isVisualizerOpen === true, 'sandbox visualizer state');
  await p.ev(`clickPlaybackButton('step'); onSandboxStepRendered('0\\n1\\n2', '0'); renderSummary('{"lines":3,"timeMs":1}'); renderSummary('infoClosed');
    toggleSandboxComplexityAnalyzer(); requestNativeGuide(); requestNativeSamples(); injectSampleCode(1); setEditorCode('console.log(2)')`);
  ok(/^Time: O\(n\)/.test((await p.last('showComplexityResult'))[0]), 'showComplexityResult');
  ok((await p.last('showNativeGuide')).length === 3, 'showNativeGuide');
  ok(JSON.parse((await p.last('showNativeSamples'))[2]).every((s) => s.name && s.desc), 'showNativeSamples [{name, desc}]');
  ok(/3 line/.test(await p.ev('document.getElementById("summary").textContent')), 'renderSummary');
  await p.until('__calls.some(c => c.m === "saveProjectCode" && c.a[1] === "console.log(2)")', 'saveProjectCode');
  p.close();

  // Games, from the file URL the app uses, with the game HUD bridge.
  for (const g of data('games.json').filter((x) => x.status === 'live')) {
    p = await page(port, 'file://' + ASSETS + '/index.html#' + g.path + '/easy', bridge({ DSAlgoBridge: game }, '{}'));
    await p.until('__calls.some(c => c.m === "setTimer")', g.id + ' starts');
    await p.ev('DSAlgoGamesCommand("pause"); pauseGame(); resumeGame(); DSAlgoGamesCommand("resume"); showHint()');
    for (let i = 0; i < 10 && !(await p.calls('gameOver')).length; i++) await p.ev('document.querySelector("#game button:not(:disabled)").click()');
    ok(Number.isInteger((await p.last('gameOver') || [])[0]) && (await p.calls('setScore')).length > 1, g.id + ' HUD and game over');
    p.close();
  }

  // Editor: settings, tests and each challenge solved by its visualization's reference solution.
  p = await page(port, base + 'pages/editor.html', bridge({ SolverBridge: solver, DSAlgoBridge: solver }, SOLVER_RET));
  await p.until('window.aceEditor', 'editor loads');
  await p.ev(`setEditorLanguage('javascript'); applyEditorSettings('dracula', 14, false); applySolutionEditorSettings('github', 12, true);
    setSolutionVisible(true); setSolutionCode('x', 'java'); setSolutionVisible(false)`);
  for (const c of data('code-challenges.json')) {
    ok(paths[c.visualizationId], c.id + ' has a visualization path');
    await p.ev(`try{if(typeof window.fetchVisualizationSolution!=='function'){SolverBridge.onSolutionReady('null');}else{window.fetchVisualizationSolution(${JSON.stringify(c.visualizationId)},${JSON.stringify(paths[c.visualizationId])}).then(function(s){SolverBridge.onSolutionReady(JSON.stringify(s));}).catch(function(){SolverBridge.onSolutionReady('null');});}}catch(e){SolverBridge.onSolutionReady('null');}`);
    await p.until('__calls.filter(c => c.m === "onSolutionReady").length === ' + (data('code-challenges.json').indexOf(c) + 1), c.id + ' solution');
    const sol = JSON.parse((await p.last('onSolutionReady'))[0]);
    ok(sol && ['java', 'python', 'cpp', 'javascript'].every((l) => sol[l]), c.id + ' snippets');
    await p.ev(`setCode(${JSON.stringify(c.snippets.javascript)}); setCode(${JSON.stringify(sol.javascript)});
      runTests(${JSON.stringify(JSON.stringify(c.testCases))}, 'javascript', null, ${JSON.stringify(c.returnType)}, ${JSON.stringify(c.methodName)})`);
    const res = JSON.parse((await p.last('onTestResults'))[0]);
    ok(res.length === c.testCases.length && res.every((r) => r.passed && 'output' in r && 'expected' in r && 'timeMs' in r), c.id + ' tests pass');
    ok((await p.ev('aceEditor.getValue()')) === sol.javascript, 'aceEditor.getValue');
  }
  await p.ev(`runTests('[]', 'java', null, 'int', 'search')`);
  ok((await p.calls('runJavaNative')).length === 1, 'java tests go through runJavaNative');
  p.close();

  // Resume preview.
  p = await page(port, base + 'pages/resume-preview.html', '');
  await p.until('window.updateResume', 'resume page loads');
  await p.ev(`updateResume(JSON.stringify({personal: {name: 'Ada Lovelace'}, summary: 'Engineer', sectionOrder: ['summary']}), 'modern-sans')`);
  ok(/Ada Lovelace/.test(await p.ev('document.getElementById("page").textContent')), 'updateResume renders');
  p.close();
}

main().catch((e) => { console.error(e); process.exit(1); });
