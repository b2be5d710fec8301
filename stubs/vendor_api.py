#!/usr/bin/env python3
# STAND-IN for the vendor's REST API (<country url>/sapi/v1), which cannot be reached here.
# It serves exactly the paths the requests in com.gardavio.pro.network call, keeps its data in
# memory (seeded around the day it starts) and answers from that data and the request.
# Python 3 standard library only.   Run:  python3 stubs/vendor_api.py [--port 18080]
#                                                  [--host 127.0.0.1] [--user demo] [--password demo]
import argparse, base64, datetime as dt, json, re, threading
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

API_KEY = "YOUR_API_KEY"          # NetworkingConfig.API_KEY, sent as X-API-KEY
PREFIX = "/sapi/v1"
FMT = "%Y-%m-%d %H:%M:%S"         # DateUtils.toSqlTimeString / fromSqlTimeString
DAYS = ["MO", "TU", "WE", "TH", "FR", "SA", "SU"]  # index = date.weekday()
LOCK = threading.Lock()


def fmt(d): return d.strftime(FMT)
def parse(s): return dt.datetime.strptime(s.strip(), FMT)
def hm(s): return dt.time(*map(int, s.split(":")))
def at(day, s): return dt.datetime.combine(day, hm(s))  # date + "HH:mm"


class BadRequest(Exception): pass
class NotFound(Exception): pass


# ---------------------------------------------------------------- data, seeded from today
TODAY = dt.date.today()
VENDOR = {"id": "7", "name": "Salon Gardavio Demo"}
HOURS = {1: ("09:00", "20:00"), 2: ("09:00", "20:00"), 3: ("09:00", "20:00"), 4: ("09:00", "20:00"),
         5: ("09:00", "20:00"), 6: ("09:00", "15:00"), 7: ("00:00", "00:00")}  # 1 = Monday; Sunday closed
for n, (o, c) in HOURS.items():
    VENDOR["open_%d" % n], VENDOR["close_%d" % n] = o, c
APP = {"currency": "RSD", "support-phone": "+381 11 123 4567", "country_code2": "RS"}
EMPLOYEES = [  # "shifts": working hours per weekday (1 = Monday), absent = day off (stand-in only)
    {"id": "1", "name": "Marko Petrović", "image": "", "active": 1,
     "shifts": {n: h for n, h in HOURS.items() if n != 7}},
    {"id": "2", "name": "Jelena Kovačević", "image": "", "active": 1,
     "shifts": {1: ("12:00", "20:00"), 2: ("12:00", "20:00"), 3: ("09:00", "17:00"),
                4: ("12:00", "20:00"), 5: ("09:00", "17:00"), 6: ("09:00", "15:00")}},
    {"id": "3", "name": "Ivana Lukić", "image": "", "active": 1,
     "shifts": {n: ("09:00", "16:00") for n in range(1, 6)}},
    {"id": "4", "name": "Nikola Simić", "image": "", "active": 0, "shifts": {}},
]
STATUSES = {"0": "Na čekanju", "1": "Potvrđena", "2": "Otkazana"}
CATEGORIES = [  # services carry duration (minutes) and price for the bookings
    {"id": "1", "name": "Frizura", "active": 1, "service": [
        {"id": "11", "name": "Žensko šišanje", "active": 1, "duration": 60, "price": 2500},
        {"id": "12", "name": "Muško šišanje", "active": 1, "duration": 30, "price": 1200},
        {"id": "13", "name": "Feniranje", "active": 1, "duration": 30, "price": 1000}]},
    {"id": "2", "name": "Nokti", "active": 1, "service": [
        {"id": "21", "name": "Manikir", "active": 1, "duration": 60, "price": 1800},
        {"id": "22", "name": "Gel lak", "active": 0, "duration": 90, "price": 2800}]},
    {"id": "3", "name": "Nega lica", "active": 1, "service": [
        {"id": "31", "name": "Čišćenje lica", "active": 1, "duration": 90, "price": 3500}]},
]
SERVICES = {s["id"]: s for c in CATEGORIES for s in c["service"]}


def workday(offset):
    """today + offset days, moved to Monday when it falls on a Sunday (closed)."""
    d = TODAY + dt.timedelta(days=offset)
    return d + dt.timedelta(days=1) if d.weekday() == 6 else d


def employee(eid): return next((e for e in EMPLOYEES if e["id"] == eid), None)


BOOKINGS, BLOCKINGS, PHOTOS = {}, {}, []
# id, day offset, time, employee, service, status, customer, phone, instant, promo (code, value), note
for (bid, off, t, eid, sid, st, name, phone, instant, promo, note) in [
    ("101", -1, "10:00", "1", "12", "1", "Petar Jovanović", "+381 64 111 2233", 0, None, ""),
    ("102", 0, "10:00", "1", "11", "1", "Ana Petrović", "+381 63 222 3344", 0, None, "Samo krajeve"),
    ("103", 0, "12:30", "2", "21", "0", "Milica Nikolić", "+381 65 333 4455", 0, None, ""),
    ("104", 0, "13:00", "3", "31", "1", "Jovana Ilić", "+381 64 444 5566", 0, ("PROLECE10", 350), ""),
    ("105", 0, "14:00", "1", "13", "2", "Stefan Marković", "+381 62 555 6677", 0, None, ""),
    ("106", 1, "10:30", "1", "12", "0", "Luka Stojanović", "+381 60 666 7788", 0, None, "Prvi dolazak"),
    ("107", 1, "11:00", "3", "21", "0", "Teodora Pavlović", "+381 64 777 8899", 0, None, ""),
    ("108", 1, "13:00", "2", "11", "1", "Sara Đorđević", "+381 63 888 9900", 1, None, "Zakazano online"),
    ("109", 2, "14:00", "2", "13", "1", "Nina Popović", "+381 61 999 0011", 0, None, ""),
]:
    svc, first, last = SERVICES[sid], *name.split(" ", 1)
    if workday(off).isoweekday() not in employee(eid)["shifts"]:
        eid = "1"  # that employee is off on that weekday: Marko works Monday to Saturday
    code, pval = promo or ("", 0)
    BOOKINGS[bid] = {
        "id": bid, "employee_id": eid, "status": st, "paid": 1 if promo else 0,
        "total_value": svc["price"], "promocode": code, "promocode_value": pval,
        "for_payment": svc["price"] - pval, "note": note, "internal_note": "",
        "first_name": first, "last_name": last, "phone": phone,
        "employee_name": employee(eid)["name"], "service_name": svc["name"],
        "start_at": fmt(at(workday(off), t)),
        "duration": svc["duration"], "service_id": sid, "instant": instant}


def new_blocking(bid, name, eid, start, end, freq="", interval=0, byday="", until=""):
    BLOCKINGS[bid] = {"id": bid, "name": name, "employee_id": eid, "start_at": fmt(start),
                      "end_at": fmt(end), "repeated": 1 if freq else 0, "repeat_end_at": until,
                      "repeat_interval": interval, "repeat_frequency": freq, "repeat_byday": byday}


new_blocking("201", "Pauza za ručak", "1", at(TODAY - dt.timedelta(days=3), "13:30"),
             at(TODAY - dt.timedelta(days=3), "14:00"), "DAILY", 1, "",
             fmt(at(TODAY + dt.timedelta(days=30), "23:59")))
new_blocking("202", "Nabavka", "3", at(TODAY - dt.timedelta(days=7), "09:00"),
             at(TODAY - dt.timedelta(days=7), "09:30"), "WEEKLY", 1, "MO,WE,FR",
             fmt(at(TODAY + dt.timedelta(days=60), "23:59")))
new_blocking("203", "Servis opreme", "2", at(workday(1), "15:00"), at(workday(1), "16:00"))
NEXT_ID = {"block": 300, "photo": 1}


# ---------------------------------------------------------------- calendar computation
def occurs_on(b, day):
    """Does blocking b (or one of its repetitions) start on date `day`?"""
    first = parse(b["start_at"]).date()
    delta = (day - first).days
    if delta == 0:
        return True
    if delta < 0 or not b["repeated"] or b["repeat_frequency"] not in ("DAILY", "WEEKLY", "MONTHLY"):
        return False
    if b["repeat_end_at"] and day > parse(b["repeat_end_at"]).date():
        return False
    n = int(b["repeat_interval"] or 1)
    if b["repeat_frequency"] == "DAILY":
        return delta % n == 0
    if b["repeat_frequency"] == "WEEKLY":
        days = [x for x in b["repeat_byday"].split(",") if x] or [DAYS[first.weekday()]]
        monday = lambda d: d - dt.timedelta(days=d.weekday())
        weeks = (monday(day) - monday(first)).days // 7
        return DAYS[day.weekday()] in days and weeks % n == 0
    months = (day.year - first.year) * 12 + day.month - first.month
    return day.day == first.day and months % n == 0


def calendar(span_start, span_end):
    out, day = [], span_start.date()
    active = [e for e in EMPLOYEES if e["active"] == 1]
    while day <= span_end.date():
        sod, eod = dt.datetime.combine(day, dt.time(0)), dt.datetime.combine(day, dt.time(23, 59, 59))
        key = day.strftime("%Y%m%d")
        o, c = HOURS[day.isoweekday()]
        if o == c:  # closed all day
            out.append({"model": "vendor", "id": "v%s" % key, "start_at": fmt(sod), "end_at": fmt(eod)})
        else:
            out += [{"model": "vendor", "id": "v%s-1" % key, "start_at": fmt(sod),
                     "end_at": fmt(at(day, o))},
                    {"model": "vendor", "id": "v%s-2" % key,
                     "start_at": fmt(at(day, c)), "end_at": fmt(eod)}]
        for e in active:  # hours off; a day off is one whole-day entry; every active one gets a column
            shift = e["shifts"].get(day.isoweekday())
            offs = [(sod, eod)] if not shift else [(sod, at(day, shift[0])), (at(day, shift[1]), eod)]
            for i, (s, t) in enumerate(offs):
                out.append({"model": "employee", "id": "e%s-%s-%d" % (e["id"], key, i),
                            "employee_id": e["id"], "start_at": fmt(s), "end_at": fmt(max(s, t))})
        for b in BLOCKINGS.values():
            if not occurs_on(b, day):
                continue
            shift = day - parse(b["start_at"]).date()
            s, t = parse(b["start_at"]) + shift, parse(b["end_at"]) + shift
            for eid in [b["employee_id"]] if b["employee_id"] else [e["id"] for e in active]:
                out.append({"model": "block", "id": b["id"], "employee_id": eid, "name": b["name"],
                            "start_at": fmt(s), "end_at": fmt(t)})
        day += dt.timedelta(days=1)
    for bk in sorted(BOOKINGS.values(), key=lambda x: x["start_at"]):
        s = parse(bk["start_at"])
        if bk["status"] != "2" and span_start <= s <= span_end:
            out.append({"model": "booking", "id": bk["id"], "employee_id": bk["employee_id"],
                        "status": int(bk["status"]), "start_at": fmt(s),
                        "end_at": fmt(s + dt.timedelta(minutes=bk["duration"])),
                        "name": "%s %s – %s" % (bk["first_name"], bk["last_name"], bk["service_name"])})
    return out


# ---------------------------------------------------------------- handlers
def booking_json(b): return {k: v for k, v in b.items() if k != "instant"}


def get_config(q, f):
    emps = [{k: v for k, v in e.items() if k != "shifts"} for e in EMPLOYEES]
    cats = [dict(c, service=[{k: s[k] for k in ("id", "name", "active")} for s in c["service"]])
            for c in CATEGORIES]
    return {"app": APP, "vendor": VENDOR, "employee": emps, "booking_status": STATUSES,
            "servicecategory": cats}


def get_calendar(q, f):
    try:
        start, end = parse(q["start"][0]), parse(q["end"][0])
    except (KeyError, ValueError):
        raise BadRequest("start and end are required, as yyyy-MM-dd HH:mm:ss")
    if end < start or (end - start).days > 62:
        raise BadRequest("bad span")
    return calendar(start, end)


def list_bookings(pred):
    return lambda q, f: [booking_json(b) for b in sorted(BOOKINGS.values(), key=lambda x: x["start_at"]) if pred(b)]


def found(table, oid):
    if oid not in table:
        raise NotFound(oid)
    return table[oid]


def get_booking(q, f, bid): return booking_json(found(BOOKINGS, bid))


def post_booking(q, f, bid):
    b = found(BOOKINGS, bid)
    new = dict(b)
    if "status" in f:
        if f["status"] not in STATUSES: raise BadRequest("unknown status")
        new["status"] = f["status"]
    if "start_at" in f:
        new["start_at"] = fmt(parse_field(f, "start_at"))
    if "employee_id" in f:
        e = employee(f["employee_id"])
        if not e: raise BadRequest("unknown employee_id")
        new["employee_id"], new["employee_name"] = e["id"], e["name"]
    if "internal_note" in f:
        new["internal_note"] = f["internal_note"]
    b.update(new)
    return booking_json(b)


def parse_field(f, name):
    try:
        return parse(f[name])
    except (KeyError, ValueError):
        raise BadRequest("%s is required, as yyyy-MM-dd HH:mm:ss" % name)


def blocking_from_form(f, bid):
    s, e = parse_field(f, "start_at"), parse_field(f, "end_at")
    if e <= s: raise BadRequest("end_at must be after start_at")
    eid = f.get("employee_id", "")
    if eid and not employee(eid): raise BadRequest("unknown employee_id")
    rep = f.get("repeated", "0") == "1"
    freq = f.get("repeat_frequency", "") if rep else ""
    if rep and freq not in ("DAILY", "WEEKLY", "MONTHLY"): raise BadRequest("bad repeat_frequency")
    until = fmt(parse_field(f, "repeat_end_at")) if rep and f.get("repeat_end_at") else ""
    try:
        interval = int(f.get("repeat_interval") or 0) if rep else 0
    except ValueError:
        raise BadRequest("bad repeat_interval")
    new_blocking(bid, f.get("name", ""), eid, s, e, freq, max(interval, 0),
                 f.get("repeat_byday", "") if rep else "", until)
    return BLOCKINGS[bid]


def post_block(q, f):
    b = blocking_from_form(f, str(NEXT_ID["block"] + 1))  # raises before taking an id if bad
    NEXT_ID["block"] += 1
    return b


def get_block(q, f, bid): return found(BLOCKINGS, bid)
def edit_block(q, f, bid): found(BLOCKINGS, bid); return blocking_from_form(f, bid)
def delete_block(q, f, bid): found(BLOCKINGS, bid); del BLOCKINGS[bid]; return {"success": True, "id": bid}


def post_photo(q, f):
    photo = f.get("name")
    if not isinstance(photo, bytes) or not photo:
        raise BadRequest("multipart file part 'name' is required")
    sid = f.get("service_id", "")
    if sid and sid not in SERVICES: raise BadRequest("unknown service_id")
    pid = NEXT_ID["photo"]; NEXT_ID["photo"] += 1
    PHOTOS.append({"id": pid, "data": photo, "description": f.get("description", ""), "service_id": sid})
    print("  photo #%d: %d bytes%s, description %r, service %s" % (
        pid, len(photo), "" if photo[:2] == b"\xff\xd8" else " (NOT a JPEG)", f.get("description", ""),
        "%s (%s)" % (sid, SERVICES[sid]["name"]) if sid else "none"), flush=True)
    return {"success": True, "id": pid, "size": len(photo)}


ROUTES = [  # method, path pattern (after /sapi/v1), handler
    ("GET", r"/config", get_config),
    ("GET", r"/calendar", get_calendar),
    ("GET", r"/booking/c", list_bookings(lambda b: b["status"] == "0")),
    ("GET", r"/booking/a", list_bookings(lambda b: b["instant"] == 1)),
    ("GET", r"/booking/([^/]+)", get_booking),
    ("POST", r"/booking/([^/]+)", post_booking),
    ("POST", r"/block", post_block),
    ("GET", r"/block/([^/]+)", get_block),
    ("POST", r"/block/([^/]+)", edit_block),
    ("POST", r"/block/([^/]+)/delete", delete_block),
    ("POST", r"/photo", post_photo),
]


def read_form(headers, body):
    ctype = headers.get("Content-Type", "")
    if ctype.startswith("multipart/"):
        msg = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + body)
        form = {}
        for part in msg.iter_parts():
            name = part.get_param("name", header="content-disposition")
            data = part.get_payload(decode=True) or b""
            form[name] = data if part.get_filename() else data.decode("utf-8", "replace")
        return form
    return {k: v[-1] for k, v in parse_qs(body.decode("utf-8"), keep_blank_values=True).items()}


class Handler(BaseHTTPRequestHandler):
    server_version = "VendorApiStandIn/1.0"

    def log_message(self, *args): pass

    def reply(self, status, obj):
        data = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        if status == 401: self.send_header("WWW-Authenticate", 'Basic realm="sapi"')
        self.end_headers()
        self.wfile.write(data)
        print("%s %s -> %d" % (self.command, self.path, status), flush=True)

    def authorized(self):
        auth = self.headers.get("Authorization", "")
        try:
            user, _, pw = base64.b64decode(auth[6:]).decode("utf-8").partition(":")
        except Exception:
            return False
        return (auth.startswith("Basic ") and (user, pw) == self.server.credentials
                and self.headers.get("X-API-KEY") == API_KEY)

    def handle_any(self):
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        if not self.authorized():
            return self.reply(401, {"error": "unauthorized", "message": "bad credentials or API key"})
        url = urlsplit(self.path)
        if url.path.startswith(PREFIX + "/"):
            path = url.path[len(PREFIX):]
            for method, pattern, fn in ROUTES:
                m = re.fullmatch(pattern, path)
                if m and method == self.command:
                    try:
                        with LOCK:
                            return self.reply(200, fn(parse_qs(url.query), read_form(self.headers, body), *m.groups()))
                    except NotFound as e:
                        return self.reply(404, {"error": "not found", "id": str(e)})
                    except BadRequest as e:
                        return self.reply(400, {"error": str(e)})
                    except Exception as e:  # a bug in this stand-in: say so, keep serving
                        return self.reply(500, {"error": "%s: %s" % (type(e).__name__, e)})
        self.reply(404, {"error": "not found", "path": url.path})

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the vendor's REST API (in memory).")
    ap.add_argument("--host", default="127.0.0.1")
    ap.add_argument("--port", type=int, default=18080)
    ap.add_argument("--user", default="demo")
    ap.add_argument("--password", default="demo")
    a = ap.parse_args()
    server = ThreadingHTTPServer((a.host, a.port), Handler)
    server.credentials = (a.user, a.password)
    print("Vendor API stand-in on http://%s:%d%s  user %r password %r  X-API-KEY %r" % (
        a.host, a.port, PREFIX, a.user, a.password, API_KEY))
    ids = lambda pred: ", ".join(k for k, b in BOOKINGS.items() if pred(b))
    print("  bookings pending (0): %s | confirmed (1): %s | cancelled (2): %s | instant: %s" % (
        ids(lambda b: b["status"] == "0"), ids(lambda b: b["status"] == "1"),
        ids(lambda b: b["status"] == "2"), ids(lambda b: b["instant"] == 1)))
    print("  employees: %s | blockings: %s" % (", ".join("%s %s%s" % (
        e["id"], e["name"], "" if e["active"] else " (inactive)") for e in EMPLOYEES), ", ".join(BLOCKINGS)),
        flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
